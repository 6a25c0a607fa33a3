package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Auth's user (see FirebaseAuth): a uid and a local id token. */
public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    /** The sign-in this user came through (the stand-in signs users in with Google). */
    public java.util.List<UserInfo> getProviderData() {
        return java.util.Collections.singletonList(new UserInfo() {
            public String getProviderId() { return "google.com"; }
            public String getEmail() { return uid + "@example.com"; }
            public String getDisplayName() { return uid; }
            public String getPhoneNumber() { return null; }
        });
    }

    public String getUid() {
        return uid;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult("local-id-token-" + uid));
    }
}
