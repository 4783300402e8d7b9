/*
 * Holds two int values in public static fields that are not final, with a private constructor
 * blocking instantiation.
 */
package app.funding;

public final class FundingLayoutIds {
    public static int fragment_funding_source_setup = 2131558547;
    public static int row_consented_account = 2131558971;

    private FundingLayoutIds() {}
}
