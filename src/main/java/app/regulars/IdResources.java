/*
 * Exposes ids for the regulars screens as integer literals in public static fields that are not
 * final. Each use therefore reads the field at run time instead of a constant copied into the
 * caller. Unlike LayoutResources, none of these values is read from R.
 */
package app.regulars;

public final class IdResources {
    /**
     * Fields are listed in name order, and their values rise in the same order, from 2131362096
     * here to 2131365321 at the end.
     */
    public static int action_regularFragment_to_editRegularFragment = 2131362096;
    public static int action_regularsFragment_to_editRegularFragment = 2131362097;
    public static int action_regularsFragment_to_regularFragment = 2131362098;
    public static int btn_done = 2131362272;
    public static int editRegularFragment = 2131362635;
    public static int etv_emoji = 2131362713;
    public static int fl_btn_done = 2131362832;
    public static int group_link = 2131362965;
    public static int group_stats = 2131362976;
    public static int group_stats_header = 2131362977;
    public static int iv_emoji_background = 2131363147;
    public static int iv_link_logo = 2131363165;
    public static int nav_graph_regulars = 2131363580;
    /**
     * These two names differ only by a trailing s and have consecutive values, 2131363686 and
     * 2131363687.
     */
    public static int nsv_regular = 2131363686;
    public static int nsv_regulars = 2131363687;
    public static int pmb_add_regulars = 2131363870;
    public static int pmb_delete_expense = 2131363883;
    public static int pmb_edit = 2131363887;
    public static int pmr_category = 2131363951;
    public static int pmr_date = 2131363962;
    public static int pmr_frequency = 2131363973;
    public static int pmr_most_paid = 2131363995;
    public static int pmr_paid_from = 2131364003;
    public static int pmr_total_spend = 2131364037;
    public static int regularFragment = 2131364256;
    public static int regularsFragment = 2131364257;
    public static int regularsResolverFragment = 2131364258;
    public static int rv_regular_category = 2131364363;
    public static int rv_regulars = 2131364364;
    public static int selectCategoryFragment = 2131364429;
    public static int tie_amount = 2131364692;
    public static int tie_name = 2131364694;
    public static int til_amount = 2131364717;
    public static int til_name = 2131364728;
    /**
     * Four to_ entries sit between til_name and toolbar; to_regularFragment and
     * to_regularsFragment are one apart, at 2131364838 and 2131364839.
     */
    public static int to_editRegularFragment = 2131364813;
    public static int to_regularFragment = 2131364838;
    public static int to_regularsFragment = 2131364839;
    public static int to_selectCategoryFragment = 2131364846;
    public static int toolbar = 2131364854;
    public static int tv_amount = 2131364933;
    public static int tv_fortnightly = 2131365038;
    public static int tv_frequency = 2131365039;
    public static int tv_monthly = 2131365102;
    public static int tv_quarterly = 2131365154;
    public static int tv_something_wrong = 2131365201;
    public static int tv_stats_title = 2131365214;
    public static int tv_title = 2131365233;
    public static int tv_total_amount = 2131365242;
    public static int tv_total_amount_label = 2131365243;
    public static int tv_weekly = 2131365263;
    public static int v_first_separator = 2131365307;
    public static int v_third_separator = 2131365321;

    /**
     * The constructor is private and empty, so the class holds only its static fields and cannot
     * be instantiated from outside.
     */
    private IdResources() {
    }
}
