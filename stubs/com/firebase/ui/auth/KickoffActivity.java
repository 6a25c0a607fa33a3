package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.auth.FirebaseAuth;

import java.util.UUID;

/** Stand-in for FirebaseUI's sign-in screen (see AuthUI): signs a new local user in and returns RESULT_OK. */
public class KickoffActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user is signed in at once, with no screen or provider step, under a new random uid.
        FirebaseAuth.getInstance().signInLocal("local-" + UUID.randomUUID(), getIntent().getStringExtra("provider"));
        setResult(RESULT_OK);
        finish();
    }
}
