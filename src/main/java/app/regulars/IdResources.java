package app.regulars;

/**
 * Resource ids for the regulars screens, looked up by name. The fields are non-final, so javac
 * does not inline them and readers see the value at run time. Each value must match the id
 * generated for that name, otherwise lookups resolve another view or none. Two names sharing a
 * value would point at one resource.
 */
public final class IdResources {
    public static int action_regularFragment_to_editRegularFragment = com.renterio.app.R.id.action_regularFragment_to_editRegularFragment;
    public static int action_regularsFragment_to_editRegularFragment = com.renterio.app.R.id.action_regularsFragment_to_editRegularFragment;
    public static int action_regularsFragment_to_regularFragment = com.renterio.app.R.id.action_regularsFragment_to_regularFragment;
    public static int btn_done = com.renterio.app.R.id.btn_done;
    public static int editRegularFragment = com.renterio.app.R.id.editRegularFragment;
    public static int etv_emoji = com.renterio.app.R.id.etv_emoji;
    public static int fl_btn_done = com.renterio.app.R.id.fl_btn_done;
    public static int group_link = com.renterio.app.R.id.group_link;
    public static int group_stats = com.renterio.app.R.id.group_stats;
    public static int group_stats_header = com.renterio.app.R.id.group_stats_header;
    public static int iv_emoji_background = com.renterio.app.R.id.iv_emoji_background;
    public static int iv_link_logo = com.renterio.app.R.id.iv_link_logo;
    public static int nav_graph_regulars = com.renterio.app.R.id.nav_graph_regulars;
    public static int nsv_regular = com.renterio.app.R.id.nsv_regular;
    public static int nsv_regulars = com.renterio.app.R.id.nsv_regulars;
    public static int pmb_add_regulars = com.renterio.app.R.id.pmb_add_regulars;
    public static int pmb_delete_expense = com.renterio.app.R.id.pmb_delete_expense;
    public static int pmb_edit = com.renterio.app.R.id.pmb_edit;
    public static int pmr_category = com.renterio.app.R.id.pmr_category;
    public static int pmr_date = com.renterio.app.R.id.pmr_date;
    public static int pmr_frequency = com.renterio.app.R.id.pmr_frequency;
    public static int pmr_most_paid = com.renterio.app.R.id.pmr_most_paid;
    public static int pmr_paid_from = com.renterio.app.R.id.pmr_paid_from;
    public static int pmr_total_spend = com.renterio.app.R.id.pmr_total_spend;
    public static int regularFragment = com.renterio.app.R.id.regularFragment;
    public static int regularsFragment = com.renterio.app.R.id.regularsFragment;
    public static int regularsResolverFragment = com.renterio.app.R.id.regularsResolverFragment;
    public static int rv_regular_category = com.renterio.app.R.id.rv_regular_category;
    public static int rv_regulars = com.renterio.app.R.id.rv_regulars;
    public static int selectCategoryFragment = com.renterio.app.R.id.selectCategoryFragment;
    public static int tie_amount = com.renterio.app.R.id.tie_amount;
    public static int tie_name = com.renterio.app.R.id.tie_name;
    public static int til_amount = com.renterio.app.R.id.til_amount;
    public static int til_name = com.renterio.app.R.id.til_name;
    public static int to_editRegularFragment = com.renterio.app.R.id.to_editRegularFragment;
    public static int to_regularFragment = com.renterio.app.R.id.to_regularFragment;
    public static int to_regularsFragment = com.renterio.app.R.id.to_regularsFragment;
    public static int to_selectCategoryFragment = com.renterio.app.R.id.to_selectCategoryFragment;
    public static int toolbar = com.renterio.app.R.id.toolbar;
    public static int tv_amount = com.renterio.app.R.id.tv_amount;
    public static int tv_fortnightly = com.renterio.app.R.id.tv_fortnightly;
    public static int tv_frequency = com.renterio.app.R.id.tv_frequency;
    public static int tv_monthly = com.renterio.app.R.id.tv_monthly;
    public static int tv_quarterly = com.renterio.app.R.id.tv_quarterly;
    public static int tv_something_wrong = com.renterio.app.R.id.tv_something_wrong;
    public static int tv_stats_title = com.renterio.app.R.id.tv_stats_title;
    public static int tv_title = com.renterio.app.R.id.tv_title;
    public static int tv_total_amount = com.renterio.app.R.id.tv_total_amount;
    public static int tv_total_amount_label = com.renterio.app.R.id.tv_total_amount_label;
    public static int tv_weekly = com.renterio.app.R.id.tv_weekly;
    public static int v_first_separator = com.renterio.app.R.id.v_first_separator;
    public static int v_third_separator = com.renterio.app.R.id.v_third_separator;

    /**
     * Private so that the holder is never instantiated; only the static fields are used.
     */
    private IdResources() {
    }
}
