// Stand-in for Firebase's Kotlin extensions entry object (com.google.firebase:firebase-common-ktx,
// not on Maven Central): only the receiver of the product extensions the app reads
// (Firebase.remoteConfig).
package com.google.firebase.ktx

object Firebase
