package com.firebase.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

/**
 * Stand-in for FirebaseUI Auth (sign-in services can't be had), kept minimal: sign out, delete, and a sign-in
 * intent that opens KickoffActivity, which signs a local user in and returns RESULT_OK.
 */
public class AuthUI {
    private static final AuthUI INSTANCE = new AuthUI();

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public Task<Void> signOut(Context context) {
        FirebaseAuth.getInstance().signOut();
        // The returned task is already complete, and FirebaseUI also signs out of the identity
        // providers.
        return Tasks.forResult(null);
    }

    /** Deleting needs a signed-in user; with none the task fails. */
    public Task<Void> delete(Context context) {
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            return Tasks.forException(new IllegalStateException("No user is signed in"));
        }
        // This only signs out and removes no account, unlike FirebaseUI, which deletes the user
        // before signing out.
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    public static class SignInIntentBuilder {
        private String providerId = "google.com";

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> providers) {
            // Only the first provider is kept, while FirebaseUI offers the user every listed
            // provider.
            providerId = providers.get(0).providerId;
            return this;
        }

        public Intent build() {
            return new Intent().setClassName("com.quaravel.juba", KickoffActivity.class.getName()).putExtra("provider", providerId);
        }
    }

    public static class IdpConfig {
        final String providerId;

        IdpConfig(String providerId) {
            this.providerId = providerId;
        }

        public static class GoogleBuilder {
            public IdpConfig build() {
                return new IdpConfig("google.com");
            }
        }

        public static class FacebookBuilder {
            public IdpConfig build() {
                return new IdpConfig("facebook.com");
            }
        }

        public static class PhoneBuilder {
            public IdpConfig build() {
                return new IdpConfig("phone");
            }
        }

        public static class AnonymousBuilder {
            public IdpConfig build() {
                return new IdpConfig("anonymous");
            }
        }
    }
}
