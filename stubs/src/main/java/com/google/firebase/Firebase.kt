// Stand-in for Firebase's Kotlin entry object (com.google.firebase:firebase-common, not on Maven
// Central): only the receiver of the product extensions the app reads (Firebase.performance).
package com.google.firebase

object Firebase
