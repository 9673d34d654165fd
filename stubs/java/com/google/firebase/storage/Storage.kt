// Stand-in for Firebase Storage (not served by the registry): the Kotlin entry point.
@file:JvmName("StorageKt")

package com.google.firebase.storage

import com.google.firebase.Firebase

fun Firebase.storage(url: String): FirebaseStorage = FirebaseStorage.getInstance(url)
