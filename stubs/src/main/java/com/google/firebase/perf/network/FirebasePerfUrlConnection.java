// Stand-in for Firebase Performance Monitoring's URL connection wrapper (firebase-perf): no
// performance monitoring here, so a connection is returned as it is, unmeasured.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
