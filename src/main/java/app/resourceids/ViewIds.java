/*
 * Holds view, navigation-action and destination identifiers as public static int fields; each
 * value is a fixed literal, so declaration order does not affect any value.
 */
package app.resourceids;

public final class ViewIds {
    /**
     * Private, so the class is only a holder for its static fields.
     */
    private ViewIds() {
    }

    /**
     * None of these fields is final: reads see the current value, any code can reassign one, and
     * none can label a switch case.
     */
    public static int action_global_webView = 2131362011;
    /**
     * Suffixes such as newPrivacyFragment, documentsFragment and securityFragment are also field
     * names in this class, as is yourAccountFragment, which is declared further down.
     */
    public static int action_yourAccountFragment_to_newPrivacyFragment = 2131362148;
    public static int action_yourAccountFragment_to_manageSubscription = 2131362146;
    public static int action_yourAccountFragment_to_nav_graph_close_account = 2131362147;
    public static int action_yourAccountFragment_to_documentsFragment = 2131362144;
    public static int action_yourAccountFragment_to_infoFragment = 2131362145;
    public static int action_yourAccountFragment_to_updateDetailsFragment = 2131362150;
    public static int action_yourAccountFragment_to_securityFragment = 2131362149;
    /**
     * Several et_ names pair with til_ names, such as et_email with til_email and et_first_name
     * with til_first_name; et_last_name pairs with ti_last_name.
     */
    public static int et_casual_name = 2131362676;
    public static int et_email = 2131362680;
    public static int guideline = 2131362982;
    public static int et_hey_title = 2131362682;
    public static int et_first_name = 2131362681;
    public static int et_know_each_other_title = 2131362683;
    public static int et_last_name = 2131362684;
    public static int iv_main = 2131363169;
    public static int iv_camera = 2131363134;
    /**
     * cnt_ ids such as cnt_viewpager_screen, cnt_menu_row and cnt_date_of_birth are scattered
     * through the list, so search by prefix to find them all.
     */
    public static int cnt_viewpager_screen = 2131362436;
    public static int iv_logo = 2131363167;
    public static int ll_danger_zone_menu = 2131363273;
    public static int ll_general_menu = 2131363283;
    public static int iv_date_of_birth = 2131363142;
    public static int iv_investor_badge = 2131363161;
    public static int iv_nationality = 2131363172;
    public static int ll_notifications = 2131363301;
    public static int cpi_loading = 2131362494;
    public static int ll_badges = 2131363262;
    public static int iv_badge = 2131363131;
    public static int rv_questions = 2131364360;
    public static int nsv_notifications = 2131363678;
    public static int nsv_update_details = 2131363696;
    public static int nsv_survey_questions = 2131363695;
    public static int tv_bottom_cta = 2131364960;
    public static int fl_avatar = 2131362829;
    public static int ll_nationalities = 2131363297;
    public static int iv_avatar = 2131363129;
    public static int tie_question_answer = 2131364697;
    public static int tv_title = 2131365233;
    public static int nsv_your = 2131363699;
    public static int tv_date_of_birth = 2131365000;
    public static int tv_address = 2131364928;
    public static int tv_nationality_name = 2131365111;
    public static int tv_nationality = 2131365110;
    public static int tv_subtitle = 2131365223;
    public static int tv_security_title = 2131365192;
    public static int view_item_divider = 2131365376;
    public static int tv_avatar_name = 2131364945;
    public static int tv_date_of_birth_title = 2131365001;
    /**
     * One of two nav_graph_ ids; the other, nav_graph_close_account, is also the suffix of
     * action_yourAccountFragment_to_nav_graph_close_account.
     */
    public static int nav_graph_your_account = 2131363609;
    /**
     * First of fourteen pmr_ ids, which are interleaved with mb_close_account and pmb_continue
     * rather than grouped.
     */
    public static int pmr_update_details = 2131364042;
    public static int pmr_biometrics_unlock = 2131363947;
    public static int mb_close_account = 2131363384;
    public static int pmr_chat_to_human = 2131363953;
    public static int pmr_security = 2131364024;
    public static int pmr_help = 2131363977;
    public static int pmr_quick_transfers = 2131364015;
    public static int pmr_pause_deposits = 2131364004;
    /**
     * One of three pmb_ ids, along with pmb_upgrade and pmb_confirm; mb_continue and
     * mb_close_account are separate fields with their own values.
     */
    public static int pmb_continue = 2131363879;
    public static int pmr_log_out = 2131363988;
    public static int pmr_close_account = 2131363955;
    public static int pmr_plum_plus = 2131364006;
    public static int pmr_privacy = 2131364010;
    public static int pmr_notifications = 2131363999;
    public static int pmr_address = 2131363934;
    public static int pmr_documentations = 2131363965;
    public static int psc_stories_container = 2131364164;
    public static int cnt_menu_row = 2131362418;
    public static int pmb_upgrade = 2131363921;
    /**
     * ptb_toolbar and the unprefixed toolbar are two distinct fields with different values.
     */
    public static int ptb_toolbar = 2131364229;
    /**
     * Destination-style names such as this one are spread among the view ids rather than kept
     * together.
     */
    public static int closeAccountRequestFragment = 2131362402;
    public static int pstv_close_account_title = 2131364182;
    public static int mb_continue = 2131363386;
    public static int infoFragment = 2131363037;
    public static int newPrivacyFragment = 2131363630;
    public static int cnt_date_of_birth = 2131362411;
    public static int cnt_notifications = 2131362421;
    public static int cnt_nationality = 2131362420;
    public static int securityFragment = 2131364428;
    public static int nav_graph_close_account = 2131363508;
    public static int cl_adapter_container = 2131362377;
    public static int cnt_login_screen = 2131362417;
    public static int til_first_name = 2131364725;
    public static int ti_last_name = 2131364682;
    public static int til_question_answer = 2131364733;
    public static int til_casual_name = 2131364719;
    public static int til_email = 2131364723;
    public static int tv_danger_zone = 2131364997;
    public static int documentsFragment = 2131362609;
    public static int pmb_confirm = 2131363878;
    public static int pauseDepositsFragment = 2131363753;
    public static int cancellationSurveyUserFeedbackFragment = 2131362306;
    public static int tv_hey_subtitle = 2131365046;
    public static int tv_hey_caption = 2131365045;
    public static int updateDetailsFragment = 2131365280;
    public static int yourAccountFragment = 2131365466;
    public static int closeAccountFragment = 2131362401;
    public static int toolbar = 2131364854;
    public static int cancellationFlowFragment = 2131362305;
    public static int vp_intro = 2131365422;
    /**
     * Five of the six from_ names join two names that are declared as fields here, such as
     * closeAccountFragment and pauseDepositsFragment.
     */
    public static int from_closeAccountFragment_to_closeAccountRequestFragment = 2131362887;
    public static int from_cancellationFlowFragment_to_cancellationSurveyUserFeedbackFragment = 2131362885;
    public static int from_cancellationSurveyUserFeedbackFragment_to_cancellationConfirmFeedbackFragment = 2131362886;
    public static int from_closeAccountFragment_to_pauseDepositsFragment = 2131362888;
    public static int cancellationConfirmFeedbackFragment = 2131362304;
    public static int from_closeAccountRequestFragment_to_cancellationFlowFragment = 2131362889;
    public static int from_updateDetails_to_updateAddress = 2131362893;
}
