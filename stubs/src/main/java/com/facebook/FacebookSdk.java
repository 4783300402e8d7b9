// Stand-in for the Facebook SDK's entry point (an analytics service, not in this build).
package com.facebook;

public final class FacebookSdk {
    private static boolean initialized;

    private FacebookSdk() {
    }

    public static void fullyInitialize() {
        initialized = true;
    }
}
