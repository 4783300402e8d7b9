/*
 * Exposes the app's fourDigitInputPlaceholder string resource ID as a static int, read at class
 * initialization.
 */
package input.ids;

public final class InputIds {
    public static int fourDigitInputPlaceholder = com.renterio.app.R.string.fourDigitInputPlaceholder;

    private InputIds() {
    }
}
