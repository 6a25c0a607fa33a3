package auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.Firebase

/** Firebase's auth service (Firebase.auth). */
object AuthManager {
    fun get(firebase: Firebase): FirebaseAuth = FirebaseAuth.getInstance()
}
