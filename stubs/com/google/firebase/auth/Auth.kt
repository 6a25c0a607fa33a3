package com.google.firebase.auth

import com.google.firebase.Firebase

/** Stand-in for Firebase Auth's Kotlin entry (see FirebaseAuth): the auth service of the default app. */
val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
