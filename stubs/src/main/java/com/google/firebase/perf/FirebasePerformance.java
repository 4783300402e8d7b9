// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not on Maven
// Central): no performance service here; traces are kept locally and never sent.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String name) {
        return new Trace(name);
    }
}
