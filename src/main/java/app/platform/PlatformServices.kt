package app.platform

typealias PlatformServices = com.google.firebase.Firebase
