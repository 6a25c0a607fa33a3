package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth (not served): the signed-in user of this process, kept in memory.
 * AuthUI's stand-in sign-in screen signs a local user in.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    /** Used by the sign-in stand-in (com.firebase.ui.auth.KickoffActivity). */
    public FirebaseUser signInLocal(String uid) {
        return signInLocal(uid, "google.com");
    }

    public FirebaseUser signInLocal(String uid, String providerId) {
        currentUser = new FirebaseUser(uid, providerId);
        return currentUser;
    }
}
