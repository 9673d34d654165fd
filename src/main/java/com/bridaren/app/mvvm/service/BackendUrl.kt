package com.bridaren.app.mvvm.service

import java.net.URI

/**
 * The base URL a service uses: the given one, or, when the system property backend.url is set
 * (the stand-in server), that address followed by the given host and path.
 */
fun backendUrl(url: String): String {
    val backend = System.getProperty("backend.url") ?: return url
    val uri = URI(url)
    return backend.trimEnd('/') + "/" + uri.host + uri.rawPath
}
