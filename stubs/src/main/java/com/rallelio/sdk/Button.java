// Stand-in for the affiliate-purchase SDK's entry class (com.rallelio.sdk.Button, not on Maven Central):
// no purchase path service is reached here; the SDK keeps no user data, so clearing it on log-out has
// nothing to clear.
package com.rallelio.sdk;

public final class Button {
    private Button() {
    }

    /** Forgets the signed-in user's data that the SDK holds (log-out). */
    public static void clearAllData() {
    }
}
