/*
 * Holds two layout ids as public static ints; the private constructor blocks instances.
 */
package app.investments.res;

public final class LayoutResourceIds {
    private LayoutResourceIds() {
    }

    /** @layout fragment_success */
    public static int fragment_success = 2131558679;

    /** @layout view_investment_list_item */
    public static int view_investment_list_item = 2131559065;
}
