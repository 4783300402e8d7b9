/*
 * Holds int handles for drawable resources as public static fields, read by other code as
 * DrawableRes.name. Every value is a literal, and the values rise strictly in declaration order,
 * so no two fields share a number and an int found here maps back to one field. The fields are not
 * final, so a caller reads each value from this class at run time instead of having it copied into
 * its own code when compiled, and every reader shares the one static value per class loader.
 */
package app.resources;

public final class DrawableRes {
    /**
     * The private constructor is the only one, so no other class can create an instance; the class
     * exists only for its static fields.
     */
    private DrawableRes() {}

    /**
     * This value and the next are adjacent, 2131230977 and 2131230978, yet avd_unlock below is
     * 2131230983, leaving 2131230979 to 2131230982 unnamed here; stepping from one handle to the
     * next by adding 1 therefore does not reach every field and can produce numbers no field
     * holds.
     */
    public static int anim_happy_plum = 2131230977;

    public static int anim_sad_plum = 2131230978;

    public static int avd_unlock = 2131230983;

    /**
     * The 19 background fields spread over the 31 values from 2131230984 to 2131231014, so some
     * values in that range, such as 2131230986 to 2131230989 before the brand-light gradient,
     * belong to none of them; a range check on these bounds would accept numbers that are not
     * background handles.
     */
    public static int background_bottomsheet = 2131230984;

    public static int background_disabled_field = 2131230985;

    public static int background_gradient_brand_light = 2131230990;

    public static int background_gradient_burnt = 2131230991;

    public static int background_gradient_card = 2131230992;

    public static int background_gradient_card_rotated_90 = 2131230993;

    /**
     * Five values, 2131230994 to 2131230998, separate the rotated card gradient above from this
     * laser gradient at 2131230999, another place where consecutive fields are not consecutive
     * numbers.
     */
    public static int background_gradient_laser_down = 2131230999;

    public static int background_gradient_laser_up = 2131231000;

    public static int background_gradient_mag_stripe = 2131231001;

    public static int background_gradient_success_light = 2131231003;

    public static int background_gradient_transparent_horizontal = 2131231005;

    public static int background_gradient_white = 2131231006;

    public static int background_rounded_12 = 2131231007;

    public static int background_security_view_selector = 2131231008;

    public static int background_selector_smoke_light = 2131231009;

    public static int background_selector_translucent = 2131231010;

    public static int background_smoke_dark_rounded10 = 2131231011;

    public static int background_transparent = 2131231013;

    public static int background_white_op10 = 2131231014;

    public static int bg_dot_2dp = 2131231016;

    public static int brain_line = 2131231017;

    /**
     * From here to circle_selected the values form one unbroken run of 34 numbers, 2131231029 to
     * 2131231062, one per field in declaration order, so inside this run a field's value minus
     * 2131231029 equals its position counted from zero; for example circle_icon_bank, the sixth
     * field, gives 2131231034 minus 2131231029, which is 5.
     */
    public static int circle_color = 2131231029;

    public static int circle_dotted = 2131231030;

    public static int circle_icon_background_brand_light_line = 2131231031;

    public static int circle_icon_background_primary_small = 2131231032;

    public static int circle_icon_background_success_light_line = 2131231033;

    public static int circle_icon_bank = 2131231034;

    public static int circle_icon_brand_fade = 2131231035;

    public static int circle_icon_brand_fade_big = 2131231036;

    public static int circle_icon_brand_light = 2131231037;

    public static int circle_icon_danger_dark = 2131231038;

    public static int circle_icon_danger_fade = 2131231039;

    public static int circle_icon_danger_light = 2131231040;

    public static int circle_icon_grey_light = 2131231041;

    public static int circle_icon_info_fade = 2131231042;

    public static int circle_icon_info_light = 2131231043;

    public static int circle_icon_pomegranate_light = 2131231044;

    public static int circle_icon_smoke = 2131231045;

    public static int circle_icon_smoke_dark = 2131231046;

    public static int circle_icon_smoke_fade = 2131231047;

    public static int circle_icon_smoke_light = 2131231048;

    public static int circle_icon_smoke_light_op60 = 2131231049;

    public static int circle_icon_smoke_mid = 2131231050;

    public static int circle_icon_success_fade = 2131231051;

    public static int circle_icon_success_fade_big = 2131231052;

    public static int circle_icon_success_layers = 2131231053;

    public static int circle_icon_success_light = 2131231054;

    public static int circle_icon_success_mid = 2131231055;

    public static int circle_icon_transparent_small = 2131231056;

    public static int circle_icon_warning_dark = 2131231057;

    public static int circle_icon_warning_fade = 2131231058;

    public static int circle_icon_white = 2131231059;

    public static int circle_icon_white_32 = 2131231060;

    public static int circle_icon_white_op10 = 2131231061;

    public static int circle_selected = 2131231062;

    /**
     * The run ends here: this field is 2131231064, so 2131231063 is skipped and the position rule
     * above no longer holds from this line on.
     */
    public static int circle_stroke_smoke_mid = 2131231064;

    public static int circle_with_border_32dp = 2131231065;

    public static int circle_with_border_32dp_transparent_middle = 2131231066;

    /**
     * This value, 2131231120, is 54 above the previous field's 2131231066, and the two fields
     * after it continue by one each to 2131231122.
     */
    public static int divider_decoration = 2131231120;

    public static int dot_indicator = 2131231121;

    public static int dotted_underline = 2131231122;

    /**
     * A jump of 126 separates dotted_underline at 2131231122 from this field at 2131231248, and
     * the ic_ fields start at the very next number, 2131231249.
     */
    public static int hi5_background = 2131231248;

    /**
     * The ic_ fields cover 2131231249 up to 2131231532, but many numbers inside that span have no
     * field here, so testing an int against those two bounds does not prove it is one of these
     * icons.
     */
    public static int ic_1p_challenge = 2131231249;

    public static int ic_add = 2131231250;

    public static int ic_app_icon = 2131231251;

    public static int ic_arrow_down = 2131231253;

    public static int ic_arrow_drop_down = 2131231254;

    public static int ic_arrow_right = 2131231256;

    public static int ic_arrow_up = 2131231257;

    public static int ic_back = 2131231260;

    public static int ic_back_white = 2131231261;

    public static int ic_bank = 2131231262;

    public static int ic_bank_small = 2131231263;

    public static int ic_bar_chart = 2131231264;

    public static int ic_bill = 2131231267;

    public static int ic_bitcoin = 2131231268;

    public static int ic_bitcoin_large = 2131231269;

    public static int ic_bolt = 2131231270;

    public static int ic_brain = 2131231271;

    public static int ic_brain_detailed = 2131231272;

    public static int ic_bubble = 2131231273;

    /**
     * ic_calculator through ic_calendar_weekly take the nine consecutive values 2131231274 to
     * 2131231282, and ic_camera then sits 7 higher at 2131231289.
     */
    public static int ic_calculator = 2131231274;

    public static int ic_calendar = 2131231275;

    public static int ic_calendar_32 = 2131231276;

    public static int ic_calendar_95 = 2131231277;

    public static int ic_calendar_fortnightly = 2131231278;

    public static int ic_calendar_illustration = 2131231279;

    public static int ic_calendar_monthly = 2131231280;

    public static int ic_calendar_tick = 2131231281;

    public static int ic_calendar_weekly = 2131231282;

    public static int ic_camera = 2131231289;

    /**
     * Within the card icons the steps are uneven: ic_camera 2131231289, ic_card 2131231293,
     * ic_card_colored 2131231299 and ic_card_wallet 2131231305 differ by 4, 6 and 6, so
     * neighbouring names give no way to compute one another's values.
     */
    public static int ic_card = 2131231293;

    public static int ic_card_colored = 2131231299;

    public static int ic_card_wallet = 2131231305;

    public static int ic_cashback_bag = 2131231306;

    public static int ic_chevron = 2131231307;

    public static int ic_chevron_right = 2131231308;

    public static int ic_circle = 2131231309;

    public static int ic_circle_savings_colored = 2131231310;

    public static int ic_clear = 2131231311;

    public static int ic_clock = 2131231313;

    public static int ic_clockcountdown = 2131231315;

    public static int ic_coin_stars = 2131231317;

    public static int ic_coins_stack_purple = 2131231318;

    public static int ic_combo = 2131231319;

    public static int ic_contactless = 2131231320;

    public static int ic_copy = 2131231322;

    public static int ic_corner_grid = 2131231323;

    public static int ic_create = 2131231324;

    public static int ic_credit_cards = 2131231325;

    public static int ic_cross = 2131231326;

    public static int ic_curved_right_arrow = 2131231327;

    public static int ic_danger = 2131231328;

    public static int ic_day_indicator = 2131231329;

    public static int ic_direct_debit = 2131231331;

    public static int ic_discover = 2131231333;

    public static int ic_document = 2131231335;

    public static int ic_dollar = 2131231337;

    public static int ic_down = 2131231338;

    public static int ic_driving_license = 2131231339;

    public static int ic_dropdown = 2131231340;

    public static int ic_ellipsis = 2131231341;

    public static int ic_email = 2131231342;

    public static int ic_entertainment = 2131231343;

    public static int ic_error = 2131231346;

    public static int ic_error_box = 2131231347;

    public static int ic_euro = 2131231348;

    public static int ic_eye = 2131231349;

    public static int ic_eyeglass = 2131231350;

    public static int ic_fifty_two = 2131231351;

    public static int ic_fingerprint = 2131231352;

    public static int ic_food = 2131231353;

    public static int ic_fscs = 2131231355;

    public static int ic_fscs_lean = 2131231356;

    public static int ic_funds = 2131231357;

    public static int ic_gambling = 2131231360;

    public static int ic_gift = 2131231363;

    public static int ic_globe = 2131231364;

    public static int ic_goal = 2131231365;

    public static int ic_grid = 2131231368;

    public static int ic_hands_heart = 2131231369;

    public static int ic_help = 2131231371;

    public static int ic_hexagon_crypto_colored = 2131231372;

    public static int ic_high_five = 2131231373;

    public static int ic_home = 2131231374;

    /**
     * None of these fields is a constant variable, since none is final, so none can serve as a
     * case label in a switch statement; code that picks behaviour by drawable handle has to
     * compare with == in an if chain or look the value up in a map.
     */
    public static int ic_icon_delete = 2131231377;

    public static int ic_identity = 2131231378;

    public static int ic_image_placeholder = 2131231380;

    public static int ic_info = 2131231381;

    public static int ic_info_small = 2131231382;

    public static int ic_info_tiny = 2131231383;

    public static int ic_invest = 2131231385;

    public static int ic_jigsaw_connect = 2131231389;

    public static int ic_keypad = 2131231393;

    public static int ic_launcher_foreground = 2131231394;

    public static int ic_link = 2131231396;

    public static int ic_list = 2131231397;

    public static int ic_loading = 2131231398;

    public static int ic_lock_simple = 2131231400;

    public static int ic_lock_unlocked = 2131231401;

    public static int ic_logo_error = 2131231402;

    public static int ic_logo_placeholder = 2131231403;

    public static int ic_logo_plum_head = 2131231404;

    public static int ic_logo_plum_head_42 = 2131231405;

    public static int ic_logout = 2131231406;

    public static int ic_magic = 2131231410;

    public static int ic_magic_wand_purple = 2131231411;

    public static int ic_megaphone = 2131231412;

    public static int ic_megaphone_simple = 2131231413;

    /**
     * Any assignment to one of these fields, from any class, replaces the single static value, and
     * every read after it sees the new number; nothing in this class restores the literal.
     */
    public static int ic_minus = 2131231415;

    public static int ic_money = 2131231416;

    public static int ic_money_income = 2131231417;

    public static int ic_naughty = 2131231422;

    public static int ic_no_entry = 2131231423;

    public static int ic_notification = 2131231424;

    public static int ic_notification_filled = 2131231425;

    public static int ic_offer = 2131231426;

    public static int ic_overdraft = 2131231428;

    public static int ic_pause = 2131231430;

    public static int ic_pen = 2131231431;

    public static int ic_pensions = 2131231432;

    public static int ic_percent = 2131231433;

    public static int ic_pie = 2131231434;

    public static int ic_pie_chart = 2131231435;

    public static int ic_pie_minimal = 2131231436;

    public static int ic_piggy_bank = 2131231437;

    public static int ic_pin = 2131231438;

    public static int ic_plum_logo_white = 2131231442;

    /**
     * ic_plus and ic_plus_circle are adjacent at 2131231443 and 2131231444, but ic_plus_small
     * skips to 2131231446, so sharing a name prefix does not mean sharing a block of numbers.
     */
    public static int ic_plus = 2131231443;

    public static int ic_plus_circle = 2131231444;

    public static int ic_plus_small = 2131231446;

    public static int ic_pound = 2131231448;

    public static int ic_premium = 2131231449;

    public static int ic_premium_large = 2131231450;

    public static int ic_premium_plain = 2131231451;

    public static int ic_privacy = 2131231458;

    public static int ic_pro = 2131231459;

    public static int ic_pro_plain = 2131231461;

    public static int ic_pro_small = 2131231462;

    public static int ic_profile = 2131231464;

    public static int ic_question = 2131231465;

    public static int ic_question_18dp = 2131231466;

    public static int ic_refresh = 2131231469;

    public static int ic_reorder = 2131231470;

    public static int ic_repeat_small = 2131231471;

    public static int ic_replace = 2131231472;

    public static int ic_right_padded_left = 2131231473;

    public static int ic_roadblock = 2131231474;

    public static int ic_roundups = 2131231479;

    public static int ic_save = 2131231480;

    public static int ic_security = 2131231482;

    public static int ic_shield_check = 2131231485;

    public static int ic_shopping = 2131231486;

    public static int ic_signature = 2131231487;

    public static int ic_signpost = 2131231488;

    public static int ic_snowflake = 2131231489;

    public static int ic_speaker = 2131231491;

    public static int ic_splitter = 2131231493;

    public static int ic_star = 2131231495;

    public static int ic_star_filled = 2131231496;

    public static int ic_stop_sign = 2131231502;

    public static int ic_switch = 2131231507;

    public static int ic_tick = 2131231509;

    public static int ic_transfer = 2131231511;

    public static int ic_transfer_in = 2131231512;

    public static int ic_transport = 2131231514;

    public static int ic_trend_down = 2131231515;

    public static int ic_trend_up = 2131231516;

    public static int ic_ultra = 2131231517;

    public static int ic_ultra_plain = 2131231518;

    public static int ic_ultra_small = 2131231519;

    public static int ic_umbrella = 2131231521;

    public static int ic_up = 2131231523;

    public static int ic_upload = 2131231524;

    public static int ic_upwards_graph = 2131231525;

    public static int ic_visa_debit = 2131231526;

    public static int ic_walking_stick = 2131231527;

    public static int ic_warning = 2131231529;

    public static int ic_warning_bigger = 2131231530;

    public static int ic_withdrawl = 2131231532;

    /**
     * ic_withdrawl above, at 2131231532, is the last ic_ field; this one is 107 higher at
     * 2131231639, and the list_background fields resume at 2131231643.
     */
    public static int interest_info = 2131231639;

    /**
     * The five list_background fields hold the consecutive values 2131231643 to 2131231647 in
     * declaration order.
     */
    public static int list_background_drawable = 2131231643;

    public static int list_background_drawable_pressed = 2131231644;

    public static int list_background_drawable_transparent = 2131231645;

    public static int list_background_selector = 2131231646;

    public static int list_background_selector_transparent = 2131231647;

    /**
     * This value, 2131231855, is 208 above the last list_background value 2131231647, the widest
     * jump between neighbouring fields in this class.
     */
    public static int plum_text_cursor_material = 2131231855;

    public static int plum_week_days_background_selector = 2131231856;

    public static int progress_plumbar_shape = 2131231860;

    public static int rectangle_skeleton = 2131231862;

    /**
     * This field starts a run of 26 consecutive values, 2131231863 to 2131231888, one per field
     * down to rounded_corners_smoke_light_border; rounded_corners_top_white then skips 2131231889
     * and is 2131231890.
     */
    public static int ripple_rounded_corners_rect_8dp = 2131231863;

    public static int rounded_bottom_left_bubble_background = 2131231864;

    public static int rounded_corner_chat_divider = 2131231865;

    public static int rounded_corners_label_container = 2131231866;

    public static int rounded_corners_plum_card_chip_smoke_mid = 2131231867;

    public static int rounded_corners_plum_card_chip_white_op10 = 2131231868;

    public static int rounded_corners_plum_card_chip_white_solid = 2131231869;

    public static int rounded_corners_rect = 2131231870;

    public static int rounded_corners_rect_2dp = 2131231871;

    public static int rounded_corners_rect_brand_light = 2131231872;

    public static int rounded_corners_rect_info_fade = 2131231873;

    public static int rounded_corners_rect_info_light = 2131231874;

    public static int rounded_corners_rect_selector = 2131231875;

    public static int rounded_corners_rect_selector_success = 2131231876;

    public static int rounded_corners_rect_selector_transparent = 2131231877;

    public static int rounded_corners_rect_smoke_fade_border = 2131231878;

    public static int rounded_corners_rect_smoke_mid = 2131231879;

    public static int rounded_corners_rect_smoke_mid_border = 2131231880;

    public static int rounded_corners_rect_success_fade = 2131231881;

    public static int rounded_corners_rect_success_light = 2131231882;

    public static int rounded_corners_rect_transparent_op10 = 2131231883;

    public static int rounded_corners_rect_transparent_op10_rad16 = 2131231884;

    public static int rounded_corners_rect_transparent_op50 = 2131231885;

    public static int rounded_corners_rect_white = 2131231886;

    public static int rounded_corners_smoke_light = 2131231887;

    public static int rounded_corners_smoke_light_border = 2131231888;

    public static int rounded_corners_top_white = 2131231890;

    public static int rounded_left_bubble_background = 2131231891;

    public static int rounded_rectangle_shape = 2131231893;

    public static int rounded_rectangle_white = 2131231894;

    public static int savings_pattern = 2131231896;

    /**
     * The three selector_pin fields are consecutive, 2131231900 to 2131231902, while the snackbar
     * selector after them is 2131231904.
     */
    public static int selector_pin_element = 2131231900;

    public static int selector_pin_element_selected = 2131231901;

    public static int selector_pin_element_states = 2131231902;

    public static int selector_snackbar_chat_background = 2131231904;

    /**
     * tab_layout_underline at 2131232019 is 115 above the snackbar selector's 2131231904.
     */
    public static int tab_layout_underline = 2131232019;

    /**
     * This last field holds the highest value, so every handle here lies within the 1052 numbers
     * from 2131230977 to 2131232028, while only 290 fields are declared.
     */
    public static int white_story_bar = 2131232028;
}
