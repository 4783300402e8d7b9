/*
 * Two int constants; emptyKey is copied from R.string.emptyKey during class initialization.
 */
package app.pockets.nav;

public final class StringIds {
    private StringIds() {
    }

    public static int hardcodedAvgBankRatesKey = 2132018417;
    public static int emptyKey = com.renterio.app.R.string.emptyKey;
}
