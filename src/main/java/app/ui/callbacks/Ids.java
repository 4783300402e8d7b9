/*
 * Holds fixed int identifiers for views, one static field per view name, read by code that looks
 * views up.
 */
package app.ui.callbacks;

public final class Ids {
    public static int edit = 2131362632;
    public static int et_plum_search_view_edit_text = 2131362688;
    public static int etv_shimmer_text = 2131362727;
    public static int iv_plum_search_view_clear_icon = 2131363179;
    public static int iv_plum_search_view_search_icon = 2131363180;
    public static int ll_toolbar_search = 2131363316;
    public static int rv_input_fields = 2131364344;
    public static int tv_assistive = 2131364944;
    public static int tv_input = 2131365056;
    public static int v_bottom = 2131365293;

    /**
     * The private constructor stops instances; every member is static.
     */
    private Ids() {
    }
}
