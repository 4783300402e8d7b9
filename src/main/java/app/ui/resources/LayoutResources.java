/*
 * Holds layout resource ids as static int fields. The private constructor blocks instantiation.
 * Most values are literals, and two are copied from R classes when this class initializes.
 */
package app.ui.resources;

public final class LayoutResources {
    public static int card_subscription_list_item = 2131558444;
    public static int row_group_title = 2131558987;
    public static int row_header_item = 2131558988;
    public static int row_key_value = 2131558992;
    public static int row_key_value_progress = 2131558993;
    public static int row_plum_menu_row_item = 2131559000;
    public static int row_plumrow = 2131559002;
    public static int row_split = 2131559022;
    public static int row_split_presets = 2131559023;
    /**
     * The unqualified R resolves to the R class in this same package, because there is no import,
     * and it is read at class initialization rather than inlined.
     */
    public static int row_title = R.layout.row_title;
    public static int transactions_load_state_footer = 2131559048;
    public static int view_brain_split = 2131559051;
    public static int view_brain_title_row = 2131559052;

    /**
     * This value tracks com.renterio.app.R, so it follows that class if its layout id changes.
     */
    public static int view_list_element = com.renterio.app.R.layout.view_list_element;
    public static int view_plum_current_account = 2131559080;
    public static int view_plum_menu_row = 2131559090;
    public static int view_screen_title = 2131559109;
    public static int view_split = 2131559111;

    private LayoutResources() {
    }
}
