/*
 * Keeps view id values as static int fields, so code can locate child views by id without naming
 * an R class. Each value is set at class initialization, and because the fields are not final,
 * other code could reassign them.
 */
package app.ui.resources;

public final class ViewIdResources {
    /**
     * Upper-case names come first and lower-case names follow. All of them are plain ints, so a
     * lookup with one of them finds a view only when the inflated layout uses the same id value.
     */
    public static int BUTTON_NORMAL = 2131361796;
    public static int BUTTON_OUTLINED = 2131361797;
    public static int EDIT = 2131361809;
    public static int EMOJI_IMAGE_VIEW_ICON = 2131361810;
    public static int EMPTY = 2131361811;
    public static int EXPANDER = 2131361815;
    public static int IMAGE = 2131361821;
    public static int NORMAL_UI = 2131361832;
    public static int NO_BUTTON = 2131361833;
    public static int NO_ICON = 2131361835;
    public static int RADIOBUTTON = 2131361844;
    public static int SWITCH = 2131361857;
    public static int TEXT = 2131361861;

    /**
     * Because these fields are not final, they are not constant expressions. They cannot serve as
     * case labels in a switch statement, so compare them with if statements instead.
     */
    public static int barrier = 2131362230;

    public static int cl_right_menu_icon = 2131362392;

    public static int etv_brain_menu_edit_title = 2131362702;

    public static int etv_brain_menu_subtitle = 2131362703;

    public static int etv_brain_menu_title = 2131362704;

    public static int etv_menu_title = 2131362722;

    public static int etv_right_menu_edit_title = 2131362724;

    public static int etv_screen_subtitle = 2131362726;

    public static int etv_split_emoji = 2131362730;

    public static int fl_icon_splitter_savings = 2131362842;

    public static int fl_minus = 2131362845;

    public static int fl_plus = 2131362847;

    public static int fr_split_icon = 2131362867;

    public static int group_right_elements = 2131362971;

    public static int guideline = 2131362982;

    public static int item_row = 2131363115;

    public static int iv_badge = 2131363131;

    public static int iv_expander = 2131363150;

    public static int iv_icon_splitter = 2131363155;

    public static int iv_right_menu_icon = 2131363186;

    public static int iv_split_minus = 2131363190;

    public static int iv_split_plus = 2131363191;

    public static int iv_thumb = 2131363199;

    public static int iv_tick = 2131363200;

    public static int ll_menu_title = 2131363294;

    public static int ll_placeholders = 2131363307;

    public static int lpi_progress_bar = 2131363332;

    /**
     * The four mb_screen ids are separate values. Each button lookup must use the exact id its
     * layout assigns, because a neighbouring value finds nothing or finds a different view.
     */
    public static int mb_screen_button = 2131363404;

    public static int mb_screen_button_normal = 2131363405;

    public static int mb_screen_button_outlined = 2131363406;

    public static int mb_screen_sub_button = 2131363407;

    public static int pei_menu_icon = 2131363810;

    public static int pmb_retry = 2131363910;

    /**
     * pmr, pmr_item and pmr_row are three distinct values, so a lookup for one of them will not
     * find a view tagged with another.
     */
    public static int pmr = 2131363928;

    public static int pmr_item = 2131363982;

    public static int pmr_row = 2131364021;

    public static int progress_bar = 2131364159;

    public static int rb_account_selection = 2131364238;

    public static int rb_menu = 2131364239;

    public static int switch_button = 2131364640;

    public static int tv_account_number = 2131364921;

    public static int tv_account_title = 2131364922;

    public static int tv_account_value = 2131364923;

    public static int tv_connecting_text = 2131364984;

    public static int tv_icon_label = 2131365051;

    public static int tv_menu_hyper_title = 2131365097;

    public static int tv_menu_subtitle = 2131365098;

    public static int tv_right_menu_subtitle = 2131365174;

    public static int tv_screen_title = 2131365188;

    public static int tv_split_action = 2131365204;

    public static int tv_split_bottom_label = 2131365205;

    public static int tv_split_brain_percentage = 2131365206;

    public static int tv_split_brain_title = 2131365207;

    public static int tv_split_highlight = 2131365208;

    public static int tv_split_subtitle = 2131365209;

    public static int tv_split_title = 2131365210;

    public static int tv_title = 2131365233;

    public static int tv_value = 2131365255;

    public static int view_item_divider = 2131365376;

    /**
     * The private constructor means the class only exposes static fields and outside code cannot
     * create an instance.
     */
    private ViewIdResources() {
    }
}
