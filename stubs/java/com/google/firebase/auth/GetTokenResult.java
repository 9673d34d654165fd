package com.google.firebase.auth;

/** Stand-in of Firebase Auth's id token result. */
public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
