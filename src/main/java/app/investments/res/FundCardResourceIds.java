/*
 * Holds one drawable id in a static int field.
 */
package app.investments.res;

public final class FundCardResourceIds {
    private FundCardResourceIds() {
    }

    /** @id background_gradient_fund_card */
    public static int background_gradient_fund_card = 2131230997;
}
