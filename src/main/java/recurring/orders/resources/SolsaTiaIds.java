/*
 * Holds static integer id constants that are looked up by field name. The private constructor
 * stops instances, so each value is read through the class. The fields are not final, so each read
 * returns the field's current value.
 */
package recurring.orders.resources;

public final class SolsaTiaIds {
    private SolsaTiaIds() { }

    public static int nav_graph_recurring_deposits = 0x7f0a06f7;

    public static int nav_graph_recurring_order = 0x7f0a06f8;

    public static int nav_graph_recurring_order_details = 0x7f0a06f9;

    public static int nav_graph_recurring_stocks = 0x7f0a06fa;

    public static int solsaTiaSetupFragment = 0x7f0a099a;

    public static int solsaTiaSuccessFragment = 0x7f0a099b;

    public static int recurringOrdersFeedFragment = 0x7f0a099c;

    public static int recurringStocksFragment = 0x7f0a099d;

    public static int toSuccessScreen = 0x7f0a0bae;

    public static int action_stockInstrumentFragment_to_solsaTiaDetails = 0x7f0a0150;
}
