package com.google.firebase.auth;

/** Stand-in for Firebase Auth's provider data of a user (see FirebaseUser). */
public interface UserInfo {
    /**
     * getUid, getPhotoUrl and isEmailVerified, which Firebase's UserInfo declares, are not
     * declared here.
     */
    String getProviderId();

    String getEmail();

    String getDisplayName();

    String getPhoneNumber();
}
