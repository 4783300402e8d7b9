/*
 * Maps layout names to int identifiers held as static fields of a class that cannot be
 * instantiated, so other code can name a layout by field instead of by raw number. No field
 * depends on another and no method runs. The only order the code keeps is that values rise through
 * the declarations, each one distinct. Because the fields are not final, Java reads each value at
 * run time instead of inlining it as a compile-time constant, so none of them can serve as a
 * switch case label.
 */
package emoji.resources;

/**
 * Resource identifier for layouts.
 */
public final class LayoutRes
{
    /**
     * The abc_ entries form one unbroken run from 2131558400 here up to 2131558427 for
     * abc_tooltip, each one more than the last, so its 28 fields fill 28 consecutive values.
     */
    public static int abc_action_bar_title_item = 2131558400;

    public static int abc_action_bar_up_container = 2131558401;

    public static int abc_action_menu_item_layout = 2131558402;

    public static int abc_action_menu_layout = 2131558403;

    public static int abc_action_mode_bar = 2131558404;

    public static int abc_action_mode_close_item_material = 2131558405;

    public static int abc_activity_chooser_view = 2131558406;

    public static int abc_activity_chooser_view_list_item = 2131558407;

    public static int abc_alert_dialog_button_bar_material = 2131558408;

    public static int abc_alert_dialog_material = 2131558409;

    public static int abc_alert_dialog_title_material = 2131558410;

    public static int abc_cascading_menu_item_layout = 2131558411;

    public static int abc_dialog_title_material = 2131558412;

    public static int abc_expanded_menu_layout = 2131558413;

    public static int abc_list_menu_item_checkbox = 2131558414;

    public static int abc_list_menu_item_icon = 2131558415;

    public static int abc_list_menu_item_layout = 2131558416;

    public static int abc_list_menu_item_radio = 2131558417;

    public static int abc_popup_menu_header_item_layout = 2131558418;

    public static int abc_popup_menu_item_layout = 2131558419;

    public static int abc_screen_content_include = 2131558420;

    public static int abc_screen_simple = 2131558421;

    public static int abc_screen_simple_overlay_action_mode = 2131558422;

    public static int abc_screen_toolbar = 2131558423;

    public static int abc_search_dropdown_item_icons_2line = 2131558424;

    public static int abc_search_view = 2131558425;

    public static int abc_select_dialog_material = 2131558426;

    public static int abc_tooltip = 2131558427;

    /**
     * The value jumps from 2131558427 to 2131558454 here, so the 26 numbers between them belong to
     * no field of this class.
     */
    public static int custom_dialog = 2131558454;

    /**
     * The design_ entries run without a gap from 2131558455 to 2131558469, fifteen fields in all.
     */
    public static int design_bottom_navigation_item = 2131558455;

    public static int design_bottom_sheet_dialog = 2131558456;

    public static int design_layout_snackbar = 2131558457;

    public static int design_layout_snackbar_include = 2131558458;

    public static int design_layout_tab_icon = 2131558459;

    public static int design_layout_tab_text = 2131558460;

    public static int design_menu_item_action_area = 2131558461;

    public static int design_navigation_item = 2131558462;

    public static int design_navigation_item_header = 2131558463;

    public static int design_navigation_item_separator = 2131558464;

    public static int design_navigation_item_subheader = 2131558465;

    public static int design_navigation_menu = 2131558466;

    public static int design_navigation_menu_item = 2131558467;

    public static int design_text_input_end_icon = 2131558468;

    public static int design_text_input_start_icon = 2131558469;

    /**
     * This entry sits far from both neighbours: 2131558720 follows 2131558469 and comes before
     * 2131558774.
     */
    public static int input_method_extract_view = 2131558720;

    /**
     * The m3_ values run from 2131558774 to 2131558777, and material_ starts at 2131558779, so no
     * field here holds 2131558778.
     */
    public static int m3_alert_dialog = 2131558774;

    public static int m3_alert_dialog_actions = 2131558775;

    public static int m3_alert_dialog_title = 2131558776;

    public static int m3_auto_complete_simple_item = 2131558777;

    public static int material_chip_input_combo = 2131558779;

    public static int material_clock_display = 2131558780;

    /**
     * StringRes also has a field named material_clock_display_divider, with a different value. The
     * two classes keep separate name spaces, so the class qualifier decides which number a
     * reference gets.
     */
    public static int material_clock_display_divider = 2131558781;

    public static int material_clock_period_toggle = 2131558782;

    public static int material_clock_period_toggle_land = 2131558783;

    public static int material_clockface_textview = 2131558784;

    public static int material_clockface_view = 2131558785;

    public static int material_radial_view_group = 2131558786;

    public static int material_textinput_timepicker = 2131558787;

    public static int material_time_chip = 2131558788;

    public static int material_time_input = 2131558789;

    public static int material_timepicker = 2131558790;

    public static int material_timepicker_dialog = 2131558791;

    public static int material_timepicker_textinput_display = 2131558792;

    /**
     * The mtrl_ entries fill 2131558800 to 2131558829 with no gap between consecutive fields.
     */
    public static int mtrl_alert_dialog = 2131558800;

    public static int mtrl_alert_dialog_actions = 2131558801;

    public static int mtrl_alert_dialog_title = 2131558802;

    public static int mtrl_alert_select_dialog_item = 2131558803;

    public static int mtrl_alert_select_dialog_multichoice = 2131558804;

    public static int mtrl_alert_select_dialog_singlechoice = 2131558805;

    public static int mtrl_auto_complete_simple_item = 2131558806;

    public static int mtrl_calendar_day = 2131558807;

    public static int mtrl_calendar_day_of_week = 2131558808;

    public static int mtrl_calendar_days_of_week = 2131558809;

    public static int mtrl_calendar_horizontal = 2131558810;

    public static int mtrl_calendar_month = 2131558811;

    public static int mtrl_calendar_month_labeled = 2131558812;

    public static int mtrl_calendar_month_navigation = 2131558813;

    public static int mtrl_calendar_months = 2131558814;

    public static int mtrl_calendar_vertical = 2131558815;

    public static int mtrl_calendar_year = 2131558816;

    public static int mtrl_layout_snackbar = 2131558817;

    public static int mtrl_layout_snackbar_include = 2131558818;

    public static int mtrl_navigation_rail_item = 2131558819;

    public static int mtrl_picker_actions = 2131558820;

    public static int mtrl_picker_dialog = 2131558821;

    public static int mtrl_picker_fullscreen = 2131558822;

    public static int mtrl_picker_header_dialog = 2131558823;

    public static int mtrl_picker_header_fullscreen = 2131558824;

    public static int mtrl_picker_header_selection_text = 2131558825;

    public static int mtrl_picker_header_title_text = 2131558826;

    public static int mtrl_picker_header_toggle = 2131558827;

    public static int mtrl_picker_text_input_date = 2131558828;

    public static int mtrl_picker_text_input_date_range = 2131558829;

    /**
     * The notification_ values are not consecutive: 2131558832 and 2131558833, then 2131558840 and
     * 2131558841, then 2131558845 and 2131558846.
     */
    public static int notification_action = 2131558832;

    public static int notification_action_tombstone = 2131558833;

    public static int notification_template_custom_big = 2131558840;

    public static int notification_template_icon_group = 2131558841;

    public static int notification_template_part_chronometer = 2131558845;

    public static int notification_template_part_time = 2131558846;

    /**
     * row_emoji and row_title sit next to each other in the class but differ by 43, from
     * 2131558983 to 2131559026.
     */
    public static int row_emoji = 2131558983;

    public static int row_title = 2131559026;

    public static int select_dialog_item_material = 2131559030;

    public static int select_dialog_multichoice_material = 2131559031;

    public static int select_dialog_singlechoice_material = 2131559032;

    public static int support_simple_spinner_dropdown_item = 2131559046;

    /**
     * view_emoji_bottom_sheet and view_emoji_category hold the two highest values in this class,
     * 2131559061 and 2131559062.
     */
    public static int view_emoji_bottom_sheet = 2131559061;

    public static int view_emoji_category = 2131559062;

    /**
     * The private constructor and the final class together mean no instance or subclass can exist,
     * so the fields are reached only statically, as in LayoutRes.row_emoji.
     */
    private LayoutRes()
    {
    }
}
