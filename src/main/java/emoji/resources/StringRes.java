/*
 * Maps string names to int identifiers as static fields of a class that cannot be instantiated, in
 * the same form as LayoutRes but with its own values. No field depends on another and no method
 * runs. The code's only order is that values rise through the declarations from 2132017156 to
 * 2132021471, each one distinct. Because the fields are not final, each read fetches the current
 * static value rather than a compile-time constant, so these fields cannot label a switch case.
 * Names mix snake_case and camelCase, and each must be referenced exactly as spelled.
 */
package emoji.resources;

public final class StringRes
{
    /**
     * The abc_ run is dense: its 27 fields take every value from 2132017156 to 2132017182.
     */
    public static int abc_action_bar_home_description = 2132017156;

    public static int abc_action_bar_up_description = 2132017157;

    public static int abc_action_menu_overflow_description = 2132017158;

    public static int abc_action_mode_done = 2132017159;

    public static int abc_activity_chooser_view_see_all = 2132017160;

    public static int abc_activitychooserview_choose_application = 2132017161;

    public static int abc_capital_off = 2132017162;

    public static int abc_capital_on = 2132017163;

    public static int abc_menu_alt_shortcut_label = 2132017164;

    public static int abc_menu_ctrl_shortcut_label = 2132017165;

    public static int abc_menu_delete_shortcut_label = 2132017166;

    public static int abc_menu_enter_shortcut_label = 2132017167;

    public static int abc_menu_function_shortcut_label = 2132017168;

    public static int abc_menu_meta_shortcut_label = 2132017169;

    public static int abc_menu_shift_shortcut_label = 2132017170;

    public static int abc_menu_space_shortcut_label = 2132017171;

    public static int abc_menu_sym_shortcut_label = 2132017172;

    public static int abc_prepend_shortcut_label = 2132017173;

    public static int abc_search_hint = 2132017174;

    public static int abc_searchview_description_clear = 2132017175;

    public static int abc_searchview_description_query = 2132017176;

    public static int abc_searchview_description_search = 2132017177;

    public static int abc_searchview_description_submit = 2132017178;

    public static int abc_searchview_description_voice = 2132017179;

    public static int abc_shareactionprovider_share_with = 2132017180;

    public static int abc_shareactionprovider_share_with_application = 2132017181;

    public static int abc_toolbar_collapse_description = 2132017182;

    /**
     * After the abc_ run the numbers jump to 2132017216, so no field of this class uses 2132017183
     * through 2132017215.
     */
    public static int activitiesCategoryTitle = 2132017216;

    /**
     * androidx_startup, at 2132017272, sits between two camelCase titles but keeps snake_case.
     * Gaps of two separate it from animalsAndNatureTitle at 2132017274 and
     * appbar_scrolling_view_behavior at 2132017276.
     */
    public static int androidx_startup = 2132017272;

    public static int animalsAndNatureTitle = 2132017274;

    public static int appbar_scrolling_view_behavior = 2132017276;

    /**
     * bottom_sheet_behavior and bottomsheet_action_expand_halfway are different fields whose names
     * differ by an underscore and a suffix, with values 2132017402 and 2132017405. A reference to
     * the wrong one still compiles and yields the other number.
     */
    public static int bottom_sheet_behavior = 2132017402;

    public static int bottomsheet_action_expand_halfway = 2132017405;

    /**
     * The three character_counter_ fields take consecutive values from 2132017778 to 2132017780.
     */
    public static int character_counter_content_description = 2132017778;

    public static int character_counter_overflowed_content_description = 2132017779;

    public static int character_counter_pattern = 2132017780;

    public static int clear_text_end_icon_content_description = 2132017808;

    /**
     * emojiDialogTitle is a camelCase field placed by value among the snake_case names. So are
     * flagsTitle, foodAndDrinkTitle, objectsTitle, smileysAndPeopleTitle, symbolsTitle and
     * travelAndPlacesTitle, which are not grouped together.
     */
    public static int emojiDialogTitle = 2132018185;

    public static int error_icon_content_description = 2132018203;

    public static int exposed_dropdown_menu_content_description = 2132018263;

    public static int fab_transformation_scrim_behavior = 2132018265;

    public static int fab_transformation_sheet_behavior = 2132018266;

    public static int flagsTitle = 2132018310;

    public static int foodAndDrinkTitle = 2132018311;

    public static int hide_bottom_view_on_scroll_behavior = 2132018426;

    public static int icon_content_description = 2132018457;

    public static int item_view_role_description = 2132019391;

    /**
     * The m3_ref_typeface_ and m3_sys_motion_easing_ fields together fill 2132019515 to 2132019529
     * without a gap, fifteen fields in all.
     */
    public static int m3_ref_typeface_brand_medium = 2132019515;

    public static int m3_ref_typeface_brand_regular = 2132019516;

    public static int m3_ref_typeface_plain_medium = 2132019517;

    public static int m3_ref_typeface_plain_regular = 2132019518;

    public static int m3_sys_motion_easing_emphasized = 2132019519;

    public static int m3_sys_motion_easing_emphasized_accelerate = 2132019520;

    public static int m3_sys_motion_easing_emphasized_decelerate = 2132019521;

    public static int m3_sys_motion_easing_emphasized_path_data = 2132019522;

    public static int m3_sys_motion_easing_legacy = 2132019523;

    public static int m3_sys_motion_easing_legacy_accelerate = 2132019524;

    public static int m3_sys_motion_easing_legacy_decelerate = 2132019525;

    public static int m3_sys_motion_easing_linear = 2132019526;

    public static int m3_sys_motion_easing_standard = 2132019527;

    public static int m3_sys_motion_easing_standard_accelerate = 2132019528;

    public static int m3_sys_motion_easing_standard_decelerate = 2132019529;

    /**
     * Here material_clock_display_divider is 2132019677, while LayoutRes holds a field of the same
     * name with 2131558781. The class qualifier decides which value is read.
     */
    public static int material_clock_display_divider = 2132019677;

    public static int material_clock_toggle_content_description = 2132019678;

    /**
     * 2132019679 is skipped before this field and 2132019691 after material_slider_range_start, so
     * the material_ values form three runs: 2132019677 to 2132019678, 2132019680 to 2132019690,
     * and 2132019692 to 2132019698.
     */
    public static int material_hour_selection = 2132019680;

    public static int material_hour_suffix = 2132019681;

    public static int material_minute_selection = 2132019682;

    public static int material_minute_suffix = 2132019683;

    public static int material_motion_easing_accelerated = 2132019684;

    public static int material_motion_easing_decelerated = 2132019685;

    public static int material_motion_easing_emphasized = 2132019686;

    public static int material_motion_easing_linear = 2132019687;

    public static int material_motion_easing_standard = 2132019688;

    public static int material_slider_range_end = 2132019689;

    public static int material_slider_range_start = 2132019690;

    public static int material_timepicker_am = 2132019692;

    public static int material_timepicker_clock_mode_description = 2132019693;

    public static int material_timepicker_hour = 2132019694;

    public static int material_timepicker_minute = 2132019695;

    public static int material_timepicker_pm = 2132019696;

    public static int material_timepicker_select_time = 2132019697;

    public static int material_timepicker_text_input_mode_description = 2132019698;

    /**
     * The mtrl_ string values are sparse. Between otherwise consecutive picker fields, 2132019882,
     * 2132019884, 2132019891, 2132019896, 2132019905 and 2132019912 are skipped, and
     * mtrl_timepicker_confirm follows at 2132019926.
     */
    public static int mtrl_badge_numberless_content_description = 2132019865;

    public static int mtrl_chip_close_icon_content_description = 2132019877;

    public static int mtrl_exceed_max_badge_number_content_description = 2132019878;

    public static int mtrl_exceed_max_badge_number_suffix = 2132019879;

    public static int mtrl_picker_a11y_next_month = 2132019880;

    public static int mtrl_picker_a11y_prev_month = 2132019881;

    public static int mtrl_picker_announce_current_selection = 2132019883;

    public static int mtrl_picker_cancel = 2132019885;

    public static int mtrl_picker_confirm = 2132019886;

    public static int mtrl_picker_date_header_selected = 2132019887;

    public static int mtrl_picker_date_header_title = 2132019888;

    public static int mtrl_picker_date_header_unselected = 2132019889;

    public static int mtrl_picker_day_of_week_column_header = 2132019890;

    public static int mtrl_picker_invalid_format = 2132019892;

    public static int mtrl_picker_invalid_format_example = 2132019893;

    public static int mtrl_picker_invalid_format_use = 2132019894;

    public static int mtrl_picker_invalid_range = 2132019895;

    public static int mtrl_picker_navigate_to_year_description = 2132019897;

    public static int mtrl_picker_out_of_range = 2132019898;

    public static int mtrl_picker_range_header_only_end_selected = 2132019899;

    public static int mtrl_picker_range_header_only_start_selected = 2132019900;

    public static int mtrl_picker_range_header_selected = 2132019901;

    public static int mtrl_picker_range_header_title = 2132019902;

    public static int mtrl_picker_range_header_unselected = 2132019903;

    public static int mtrl_picker_save = 2132019904;

    public static int mtrl_picker_text_input_date_hint = 2132019906;

    public static int mtrl_picker_text_input_date_range_end_hint = 2132019907;

    public static int mtrl_picker_text_input_date_range_start_hint = 2132019908;

    public static int mtrl_picker_text_input_day_abbr = 2132019909;

    public static int mtrl_picker_text_input_month_abbr = 2132019910;

    public static int mtrl_picker_text_input_year_abbr = 2132019911;

    public static int mtrl_picker_toggle_to_calendar_input_mode = 2132019913;

    public static int mtrl_picker_toggle_to_day_selection = 2132019914;

    public static int mtrl_picker_toggle_to_text_input_mode = 2132019915;

    public static int mtrl_picker_toggle_to_year_selection = 2132019916;

    public static int mtrl_timepicker_confirm = 2132019926;

    public static int objectsTitle = 2132019997;

    /**
     * password_toggle_content_description and the four path_ fields take consecutive values from
     * 2132020533 to 2132020537.
     */
    public static int password_toggle_content_description = 2132020533;

    public static int path_password_eye = 2132020534;

    public static int path_password_eye_mask_strike_through = 2132020535;

    public static int path_password_eye_mask_visible = 2132020536;

    public static int path_password_strike_through = 2132020537;

    /**
     * From here to the end the values spread widely, from 2132020959 to 2132021471, with gaps of
     * more than a hundred between most neighbours.
     */
    public static int search_menu_title = 2132020959;

    public static int smileysAndPeopleTitle = 2132021171;

    public static int status_bar_notification_info_overflow = 2132021287;

    public static int symbolsTitle = 2132021394;

    public static int travelAndPlacesTitle = 2132021471;

    /**
     * The private constructor and the final class leave the static fields as the only usable
     * members, read as in StringRes.flagsTitle.
     */
    private StringRes()
    {
    }
}
