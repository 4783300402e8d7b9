/*
 * Holds layout resource IDs for the address screens and rows as static, non-final ints in a class
 * that cannot be instantiated.
 */
package app.ids;

public final class LayoutIds {
    public static int fragment_address_search = 2131558489;
    public static int fragment_addresslookup = 2131558490;
    public static int fragment_retrieve_address = 2131558638;
    public static int fragment_update_address = 2131558683;
    public static int row_address = 2131558960;
    public static int row_country = 2131558973;

    private LayoutIds() {}
}
