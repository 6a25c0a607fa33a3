package com.google.firebase.auth;

/** Stand-in for Firebase Auth's token result (see FirebaseAuth). */
public class GetTokenResult {
    /**
     * Only the token is carried, none of the claims or timestamps of Firebase's result.
     */
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
