/*
 * Holds one hundred and twenty-five public static int fields in a class that cannot be
 * instantiated. The fields are declared in alphabetical order of name, and their values rise in
 * the same order from 2131361870 to 2131365233.
 */
package app.login;

public final class LoginIds {
    /**
     * None of these fields is final, so each holds an ordinary static int rather than a
     * compile-time constant: a switch cannot use them as case labels, and any code in the program
     * can overwrite one, after which every later reader sees the new value.
     */
    public static int aboutYouFragment = 2131361870;
    public static int aboutYouSummaryFragment = 2131361872;
    /**
     * The action_ fields run from 2131361928 to 2131362106. Every name in this group joins two
     * other names with _to_ except one, which ends in _self, and several share a left-hand part,
     * such as the five that begin action_otpEntryFragment.
     */
    public static int action_aboutYouFragment_to_addressLookupFragment = 2131361928;
    public static int action_aboutYouFragment_to_nationalitiesFragment = 2131361933;
    public static int action_aboutYouFragment_to_nav_graph_direct_debit_explainer = 2131361934;
    public static int action_aboutYouSummaryFragment_to_nav_graph_direct_debit_explainer = 2131361937;
    /**
     * The only action_ field that ends in _self instead of naming a second part with _to_.
     */
    public static int action_authorizeEmailFragment_self = 2131361942;
    public static int action_authorizeEmailFragment_to_checkEmailFragment = 2131361943;
    public static int action_checkEmailFragment_to_aboutYouFragment = 2131361959;
    public static int action_checkEmailFragment_to_aboutYouSummaryFragment = 2131361960;
    public static int action_checkEmailFragment_to_nav_graph_direct_debit_explainer = 2131361961;
    public static int action_checkEmailFragment_to_nav_graph_pin_validation = 2131361962;
    public static int action_createPinFragment_to_enterPinFragment = 2131361976;
    public static int action_emailEntryFragment_to_nav_graph_about_you = 2131361982;
    public static int action_emailEntryFragment_to_nav_graph_about_you_summary = 2131361983;
    public static int action_emailEntryFragment_to_nav_graph_direct_debit_explainer = 2131361984;
    public static int action_emailEntryFragment_to_nav_graph_pin_validation = 2131361985;
    public static int action_enableBiometricsUnlockFragment_to_enableNotificationsFragment = 2131361988;
    public static int action_enterPinFragment_to_reenterPinFragment = 2131361989;
    public static int action_from_checkEmailFragment_to_mailNotReceivedFragment = 2131361992;
    public static int action_loginPhoneEntryFragment_to_loginOtpEntryFragment = 2131362050;
    public static int action_mailNotReceivedFragment_to_authorizeEmailFragment = 2131362051;
    public static int action_otpEntryFragment_to_emailEntryFragment = 2131362073;
    public static int action_otpEntryFragment_to_nav_graph_about_you = 2131362074;
    public static int action_otpEntryFragment_to_nav_graph_about_you_summary = 2131362075;
    public static int action_otpEntryFragment_to_nav_graph_direct_debit_explainer = 2131362076;
    public static int action_otpEntryFragment_to_nav_graph_pin_validation = 2131362077;
    public static int action_pinValidationFragment_to_enableBiometricsUnlockFragment = 2131362085;
    public static int action_pinValidationFragment_to_enableNotificationsFragment = 2131362086;
    public static int action_reenterPinFragment_to_createPin = 2131362093;
    public static int action_reenterPinFragment_to_enableBiometricsUnlockFragment = 2131362094;
    public static int action_reenterPinFragment_to_enableNotificationsFragment = 2131362095;
    public static int action_signupPhoneEntryFragment_to_nav_graph_otp = 2131362106;
    public static int authorizeEmailFragment = 2131362215;
    public static int btn_forgot_pin = 2131362273;
    public static int checkEmailFragment = 2131362362;
    public static int cl_login = 2131362389;
    public static int cnt_login_screen = 2131362417;
    /**
     * The cnt_reason_ fields hold the consecutive values 2131362424 to 2131362427 in alphabetical
     * order (four, one, three, two), so the smallest value belongs to four, not one.
     */
    public static int cnt_reason_four = 2131362424;
    public static int cnt_reason_one = 2131362425;
    public static int cnt_reason_three = 2131362426;
    public static int cnt_reason_two = 2131362427;
    public static int createPinFragment = 2131362499;
    public static int directDebitExplainerFragment = 2131362574;
    /**
     * dl_login_email_deeplink and dl_login_email_deeplinks differ only by a trailing s and hold
     * the neighbouring values 2131362597 and 2131362598, so a typo between them still compiles but
     * picks the other id.
     */
    public static int dl_login_email_deeplink = 2131362597;
    public static int dl_login_email_deeplinks = 2131362598;
    public static int emailEntryFragment = 2131362641;
    public static int enableBiometricsUnlockFragment = 2131362659;
    public static int enableNotificationsFragment = 2131362660;
    public static int enterPinFragment = 2131362667;
    public static int et_email = 2131362680;
    public static int fl_reason_four = 2131362848;
    public static int fl_reason_one = 2131362849;
    public static int fl_reason_three = 2131362850;
    public static int fl_savings_icon = 2131362853;
    public static int guideline = 2131362982;
    public static int il_email = 2131363015;
    public static int iv_envelop = 2131363148;
    public static int iv_fingerprint = 2131363151;
    public static int iv_lock = 2131363166;
    public static int iv_logo = 2131363167;
    public static int ll_buttons = 2131363266;
    public static int ll_enable_biometrics_unlock_content = 2131363279;
    public static int ll_four = 2131363282;
    public static int ll_one = 2131363302;
    public static int ll_pin_content = 2131363305;
    public static int ll_three = 2131363315;
    public static int ll_two = 2131363318;
    /**
     * loginDeepLink, loginDeepLinkCustomScheme, loginOtpEntryFragment and loginPhoneEntryFragment
     * hold the consecutive values 2131363325 to 2131363328, and the signup entries further down
     * follow the same four-name pattern at 2131364465 to 2131364468.
     */
    public static int loginDeepLink = 2131363325;
    public static int loginDeepLinkCustomScheme = 2131363326;
    public static int loginOtpEntryFragment = 2131363327;
    public static int loginPhoneEntryFragment = 2131363328;
    public static int mailNotReceivedFragment = 2131363336;
    public static int mb_chat_to_human = 2131363383;
    public static int mb_not_email = 2131363399;
    public static int mb_open_email = 2131363400;
    public static int mb_phone_login = 2131363401;
    public static int mb_send_another_email = 2131363408;
    public static int mb_signup = 2131363413;
    public static int mb_use_biometrics = 2131363415;
    public static int nationalitiesFragment = 2131363475;
    /**
     * The nav_graph_ fields run from 2131363484 to 2131363587, and several of these names also
     * appear as the target part of action_ names above; for example,
     * nav_graph_direct_debit_explainer is the target in five of them.
     */
    public static int nav_graph_about_you = 2131363484;
    public static int nav_graph_about_you_summary = 2131363485;
    public static int nav_graph_create_pin = 2131363512;
    public static int nav_graph_direct_debit_explainer = 2131363519;
    public static int nav_graph_enable_biometrics_unlock = 2131363522;
    public static int nav_graph_enable_notifications = 2131363523;
    public static int nav_graph_login = 2131363549;
    public static int nav_graph_onboarding = 2131363561;
    public static int nav_graph_pin_validation = 2131363566;
    public static int nav_graph_sign_up = 2131363587;
    public static int nested_scroll_view = 2131363622;
    public static int nsv_check_your_email = 2131363659;
    public static int nsv_email_not_received = 2131363664;
    public static int pinValidationFragment = 2131363849;
    public static int pmb_create_pin = 2131363881;
    public static int pnk_keyboard = 2131364057;
    /**
     * ppc_enter_pin and ppc_pin_input are separate ids, with the values 2131364126 and 2131364127.
     */
    public static int ppc_enter_pin = 2131364126;
    public static int ppc_pin_input = 2131364127;
    public static int reenterPinFragment = 2131364255;
    public static int signupDeepLink = 2131364465;
    public static int signupDeepLinkCustomScheme = 2131364466;
    public static int signupOtpEntryFragment = 2131364467;
    public static int signupPhoneEntryFragment = 2131364468;
    /**
     * Same value as the toolbar fields in FundingIds and InviteIds, so a lookup or comparison with
     * any of the three gives the same result.
     */
    public static int toolbar = 2131364854;
    public static int tv_check_email_title = 2131364980;
    public static int tv_create_pin_subtitle = 2131364991;
    public static int tv_create_pin_title = 2131364992;
    public static int tv_description = 2131365008;
    public static int tv_enable_biometrics_subtitle = 2131365024;
    public static int tv_enable_biometrics_title = 2131365025;
    public static int tv_login_title = 2131365087;
    public static int tv_none_worked = 2131365119;
    /**
     * The tv_reason_ fields take eight consecutive values, 2131365159 to 2131365166, ordered four,
     * one, three, two, with subtitle before title within each number; tv_reason_one_title is
     * therefore 2131365162.
     */
    public static int tv_reason_four_subtitle = 2131365159;
    public static int tv_reason_four_title = 2131365160;
    public static int tv_reason_one_subtitle = 2131365161;
    public static int tv_reason_one_title = 2131365162;
    public static int tv_reason_three_subtitle = 2131365163;
    public static int tv_reason_three_title = 2131365164;
    public static int tv_reason_two_subtitle = 2131365165;
    public static int tv_reason_two_title = 2131365166;
    public static int tv_sent_to_email = 2131365194;
    public static int tv_signup_prompt = 2131365199;
    public static int tv_subtitle = 2131365223;
    public static int tv_title = 2131365233;

    /**
     * This private constructor is the class's only constructor, so no instance can be created from
     * outside, and the fields are reached only through the class name.
     */
    private LoginIds() {}
}
