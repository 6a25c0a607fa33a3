package app.tracking

import com.google.firebase.analytics.FirebaseAnalytics
import com.quaravel.juba.JMyApplication
import com.google.firebase.Firebase

/** Firebase's analytics service (Firebase.analytics). */
fun analyticsFor(firebase: Firebase): FirebaseAnalytics = FirebaseAnalytics.getInstance(JMyApplication.requireApplication())
