/*
 * Holds static int IDs for the home navigation graph, its home fragment, three actions from that
 * fragment to other graphs, and two views; not instantiable.
 */
package home.ids;

public final class HomeNavIds {
    public static int action_homeFragment_to_nav_graph_feature_splash = 2131362012;
    public static int action_homeFragment_to_nav_graph_get_started = 2131362013;
    public static int action_homeFragment_to_nav_graph_subscription_checklist = 2131362014;
    public static int iv_close = 2131363138;
    public static int nav_graph_home = 2131363533;
    public static int newHomeFragment = 2131363629;
    public static int tv_title = 2131365233;

    private HomeNavIds() {
    }
}
