/*
 * Static int identifiers for the views, navigation graphs, actions and destinations of the
 * splitter screens. The values rise with field order and no two are equal. The fields are public
 * and not final, and the private constructor leaves no instances.
 */
package app.splitter;

public final class ViewIds {
    public static int action_splitterFragment_to_investmentSuccessFragment = 2131362121;
    public static int action_splitterIntroFragment_to_investmentSuccessFragment = 2131362122;
    public static int action_splitterIntroFragment_to_nav_graph_splitter = 2131362123;
    /**
     * include_loading has its own value, distinct from LayoutIds.include_splitter_loading.
     */
    public static int include_loading = 2131363026;
    public static int iv_splitter_intro = 2131363192;
    public static int ll_content = 2131363270;
    public static int mb_continue = 2131363386;
    public static int nav_graph_intro_splitter = 2131363538;
    public static int nav_graph_investment_success = 2131363539;
    public static int nav_graph_main = 2131363550;
    public static int nav_graph_splitter = 2131363593;
    public static int nsv_splitter = 2131363692;
    public static int pmb_continue = 2131363879;
    public static int pstv_splitter = 2131364209;
    public static int ptb_toolbar = 2131364229;
    public static int rv_splitter = 2131364371;
    public static int rv_splitter_actions = 2131364372;
    public static int sfl_root = 2131364452;
    public static int splitterFragment = 2131364516;
    public static int splitterIntroFragment = 2131364517;
    /**
     * toolbar and ptb_toolbar are separate fields with different values.
     */
    public static int toolbar = 2131364854;
    public static int tv_quick_actions = 2131365155;
    public static int tv_remaining_percentage = 2131365168;
    public static int tv_remaining_percentage_title = 2131365169;
    public static int tv_reset = 2131365173;
    public static int tv_splitter_intro_subtitle = 2131365211;
    public static int tv_splitter_intro_title = 2131365212;
    /**
     * viewItemDivider and view_item_divider are separate fields with different values, 2131365346
     * and 2131365376, so the two spellings refer to different identifiers.
     */
    public static int viewItemDivider = 2131365346;
    public static int view_icon = 2131365374;
    public static int view_item_divider = 2131365376;
    public static int view_split_subtitle = 2131365392;
    public static int view_split_title = 2131365393;

    private ViewIds() {
    }
}
