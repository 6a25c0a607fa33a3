package account

typealias FirebaseAuthHolder = com.google.firebase.Firebase
