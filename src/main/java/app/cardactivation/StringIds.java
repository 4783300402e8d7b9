/*
 * Holds two string ids: one copied from R.string, one written as a literal.
 */
package app.cardactivation;

public final class StringIds {
    public static int card_transactionExchangeRate = R.string.card_transactionExchangeRate;
    public static int googlepay_contentDescription = 2132018413;

    private StringIds() {
    }
}
