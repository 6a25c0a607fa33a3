package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Auth's user (see FirebaseAuth): a uid and a local id token. */
public class FirebaseUser {
    private final String uid;
    private final String providerId;

    FirebaseUser(String uid, String providerId) {
        this.uid = uid;
        this.providerId = providerId;
    }

    /** The sign-in this user came through. */
    public java.util.List<UserInfo> getProviderData() {
        // The email and display name are built from the uid, not taken from a stored profile as in
        // Firebase.
        return java.util.Collections.singletonList(new UserInfo() {
            public String getProviderId() { return providerId; }
            public String getEmail() { return uid + "@example.com"; }
            public String getDisplayName() { return uid; }
            public String getPhoneNumber() { return "phone".equals(providerId) ? "+10000000000" : null; }
        });
    }

    public String getUid() {
        return uid;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // forceRefresh is ignored, and the token is a plain string rather than a signed token as
        // Firebase issues.
        return Tasks.forResult(new GetTokenResult("local-id-token-" + uid));
    }
}
