/*
 * Holds integer identifiers for an order flow: its graph, three screens, a deep link and two moves
 * between screens.
 */
package alvonia.ids;

public final class AlvoNiaIds {
    /**
     * These fields are not final, so callers read the current value at run time instead of
     * inlining it.
     */
    public static int nav_graph_fund_order = 2131363528;
    public static int defineOrderFragment = 2131362546;
    public static int defineOrderDeepLink = 2131362545;
    public static int orderPreviewFragment = 2131363725;
    public static int confirmOrderFragment = 2131362464;
    public static int action_defineOrderFragment_to_orderPreviewFragment = 2131361979;
    public static int action_orderPreviewFragment_to_confirmOrderFragment = 2131362072;

    private AlvoNiaIds() {
    }
}
