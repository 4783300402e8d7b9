/*
 * Holds static int ids for two navigation graphs and the navigation host fragment. The fields are
 * not final.
 */
package app.ui.attrs;

public final class NavIds {

    private NavIds() {
    }

    public static int nav_graph_home = 2131363533;

    public static int nav_graph_main = 2131363550;

    public static int nav_host_fragment = 2131363610;
}
