// Stand-in for the Google Pay wallet library's WalletConstants (not on Maven Central): the two
// environments the app checks.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {}
}
