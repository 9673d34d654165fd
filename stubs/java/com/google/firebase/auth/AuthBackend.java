package com.google.firebase.auth;

import android.app.Application;

import com.google.firebase.FirebaseNetworkException;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in plumbing of the Firebase Auth stand-in: posts to the backend stand-in (the system
 * property backend.url), which keeps the accounts, and finds the running application.
 */
final class AuthBackend {
    private AuthBackend() {}

    static JSONObject post(String route, JSONObject body, String idToken) throws Exception {
        String backend = System.getProperty("backend.url");
        if (backend == null) {
            throw new FirebaseNetworkException("No sign-in server: the system property backend.url is not set");
        }
        HttpURLConnection c = (HttpURLConnection) new URL(backend.replaceAll("/+$", "") + "/auth.local/" + route).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (idToken != null) {
            c.setRequestProperty("Authorization", "Bearer " + idToken);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        int code;
        try {
            code = c.getResponseCode();
        } catch (IOException e) {
            throw new FirebaseNetworkException(String.valueOf(e.getMessage()));
        }
        InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
        JSONObject json = new JSONObject(in == null ? "{}" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
        if (code >= 400) {
            throw new FirebaseAuthException(json.optString("status", "error"), json.optString("status", "HTTP " + code));
        }
        return json;
    }

    static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
