// Stand-in for Firebase Performance's Kotlin extension (com.google.firebase:firebase-perf, not on
// Maven Central): Firebase.performance gives the one local FirebasePerformance.
package com.google.firebase.perf

import com.google.firebase.Firebase

val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
