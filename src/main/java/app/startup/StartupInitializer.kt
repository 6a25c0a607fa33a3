package app.startup

import android.content.Context
import com.google.firebase.FirebaseApp

/** Starts the default Firebase app (FirebaseApp.initializeApp). */
object StartupInitializer {
    fun initialize(context: Context) = FirebaseApp.initializeApp(context)
}
