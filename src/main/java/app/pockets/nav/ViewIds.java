/*
 * Holds named int constants in a class that cannot be instantiated, so code reads them as
 * ViewIds.name. The fields are static but not final, so they are not compile-time constants: each
 * read fetches the current value at run time, they cannot be switch case labels, and an assignment
 * anywhere changes what every later reader sees. The shown values run from 2131361910 to
 * 2131365456, and field order here does not follow value order, so a value must be looked up by
 * name, not by position.
 */
package app.pockets.nav;

public final class ViewIds {
    /**
     * Private and empty, so no instances exist and every member is reached statically.
     */
    private ViewIds() {
    }

    public static int createPocketFragment = 2131362503;
    public static int action_pocketFragment_to_pocketWithdrawConfirmationFragment = 2131362088;
    public static int action_pocketFragment_to_transactionTimelinesFragment = 2131362089;
    public static int pocketWithdrawConfirmationFragment = 2131364104;
    public static int pb_pocket_completion = 2131363768;
    public static int pmr_row = 2131364021;
    public static int ppcv_pocket_card = 2131364131;
    /**
     * For names sharing a prefix, the values rise in the names' character order: pmr_1 is
     * 2131363929, pmr_10 2131363930, pmr_2 2131363931 and pmr_5 2131363932. pmr_10 falls between
     * pmr_1 and pmr_2 because its third-from-last comparison puts the character 0 before the
     * character 2, and it is not ordered by numeric value.
     */
    public static int pmr_5 = 2131363932;
    public static int interestAccountInfoFragment = 2131363092;
    public static int ll_bank_rate_illustration = 2131363263;
    public static int mc_withdraw = 2131363416;
    public static int tv_label = 2131365071;
    public static int nsv_partner_info_container = 2131363680;
    public static int nav_graph_pocket_conversion = 2131363568;
    public static int pmr_goal = 2131363976;
    public static int view = 2131365345;
    public static int tiet_goal = 2131364701;
    public static int pocketsConversionSelectionFragment = 2131364111;
    public static int to_conversion_success = 2131364802;
    public static int pocket_collapsed = 2131364105;
    public static int pmb_no = 2131363900;
    public static int tv_view_more = 2131365258;
    public static int ll_account_types_root_view = 2131363260;
    public static int to_get_rewarded = 2131364815;
    public static int pspc = 2131364171;
    public static int card_suggested = 2131362326;
    /**
     * Uppercase letters sort before underscore in this ordering, so viewItemDivider is 2131365346,
     * below view_divider at 2131365354, and view itself, at 2131365345, is lower still.
     */
    public static int viewItemDivider = 2131365346;
    public static int action_deleteAccountConfirmation_to_createPocketDefaultsListFragment = 2131361980;
    public static int tv_savings_amount = 2131365182;
    public static int pmr_1 = 2131363929;
    public static int pmr_custom = 2131363960;
    public static int v_pocket_background = 2131365318;
    public static int pspc_scratch = 2131364172;
    public static int ml_accounts = 2131363425;
    public static int vp_pocket_content = 2131365425;
    public static int action_pocketFragment_to_createPocketFragment = 2131362087;
    public static int pocket_collapsed_no_deposit_button = 2131364107;
    public static int interestPartnerInfoFragment = 2131363093;
    public static int linear_layout = 2131363239;
    public static int pocketStatementsFragment = 2131364103;
    public static int pmb_accept_continue = 2131363864;
    public static int nsv_interest_terms_container = 2131363671;
    public static int pocket_expanded_no_buttons = 2131364109;
    public static int pmb_deposit = 2131363885;
    /**
     * createPocketDeepLink 2131362500, createPocketDeepLinkCustomScheme 2131362501,
     * createPocketDefaultsListFragment 2131362502 and createPocketFragment 2131362503 are
     * consecutive: a name that is a prefix of another comes first, and Dee sorts before Def.
     */
    public static int createPocketDeepLink = 2131362500;
    public static int createPocketDeepLinkCustomScheme = 2131362501;
    public static int global_action_to_terms_and_conditions = 2131362946;
    public static int from_firstDeposit_to_createAccountConfirmationFragment = 2131362890;
    public static int nsv_content = 2131363661;
    public static int btn_done = 2131362272;
    public static int tv_rate = 2131365157;
    public static int plum_head = 2131363859;
    public static int pmb_withdraw = 2131363923;
    public static int pmr_10 = 2131363930;
    public static int interestUpsellFragment = 2131363097;
    public static int v_gradient_top = 2131365309;
    public static int deleteAccountConfirmation = 2131362550;
    /**
     * Within the pocket prefix, pocketFragment 2131364102, pocketStatementsFragment 2131364103 and
     * pocketWithdrawConfirmationFragment 2131364104 come before pocket_collapsed 2131364105. The
     * names pocketsConversionSelectionFragment 2131364111 and pocketsConversionSuccessFragment
     * 2131364112 come last because lowercase s sorts after underscore.
     */
    public static int pocketFragment = 2131364102;
    public static int pbv_amount = 2131363779;
    public static int interestTermsFragment = 2131363094;
    public static int plev_same_day_withdrawals = 2131363857;
    public static int getRewardedFragment = 2131362935;
    public static int plev_unlimited_withdrawals = 2131363858;
    public static int v_arrow = 2131365291;
    public static int pmr_mmfScheduleTransfer = 2131363990;
    public static int interestUpsellDeepLink = 2131363096;
    public static int deleteAccount = 2131362549;
    public static int tv_interest_partner_chip = 2131365057;
    public static int group_content = 2131362960;
    /**
     * Neighbouring names need not have adjacent values: pbv_amount is 2131363779 while
     * pbv_subtitle_amount is 2131363781.
     */
    public static int pbv_subtitle_amount = 2131363781;
    public static int tv_arrives = 2131364943;
    public static int rv_transactions = 2131364380;
    public static int rv_account_types = 2131364311;
    public static int pocket_expanded_no_deposit_button = 2131364110;
    public static int withdrawalTimesFragment = 2131365456;
    public static int view_divider = 2131365354;
    public static int savings_transition = 2131364391;
    public static int tv_done_subtitle = 2131365018;
    public static int savings_transition_no_withdraw_deposit = 2131364393;
    public static int tv_withdraw_on = 2131365267;
    public static int pmb_got_it = 2131363888;
    public static int btn_share = 2131362274;
    public static int v_burned = 2131365298;
    public static int interestUpsellCustomScheme = 2131363095;
    public static int fl_button_container = 2131362833;
    public static int transactionTimelinesFragment = 2131364868;
    public static int tv_savings_title = 2131365185;
    public static int createAccountConfirmationFragment = 2131362498;
    public static int rv_colors = 2131364330;
    /**
     * The ordering does not carry across different prefixes: briteRenPocketFragment is 2131362330,
     * above card_suggested at 2131362326 even though b sorts before c.
     */
    public static int briteRenPocketFragment = 2131362330;
    public static int pmb_yes = 2131363925;
    public static int nsv_empty_views = 2131363665;
    public static int ff_bubble = 2131362801;
    public static int createPocketDefaultsListFragment = 2131362502;
    public static int pav_banner = 2131363754;
    public static int pocket_expanded = 2131364108;
    public static int pmr_primary = 2131364009;
    public static int nav_graph_save = 2131363583;
    public static int tv_description = 2131365008;
    public static int pmr_statements = 2131364030;
    public static int mb_continue = 2131363386;
    public static int scroll_view = 2131364403;
    public static int v_laser = 2131365313;
    public static int tv_aer = 2131364932;
    public static int plev_rate = 2131363856;
    public static int cl_interest_upsell_root = 2131362388;
    public static int pocket_collapsed_no_buttons = 2131364106;
    public static int tl_pocket_content = 2131364742;
    public static int tv_plum_rates = 2131365141;
    public static int tv_interest_rate = 2131365058;
    public static int ll_rate_illustration = 2131363309;
    public static int saveFragment = 2131364386;
    public static int pmr_2 = 2131363931;
    public static int nsv_root = 2131363688;
    public static int rv_info_items = 2131364343;
    public static int v_header_separator = 2131365312;
    public static int savings_transition_no_deposit = 2131364392;
    public static int tv_done_title = 2131365019;
    public static int tv_markdown_content = 2131365095;
    public static int fl_banners = 2131362831;
    public static int ll_savings_titles = 2131363311;
    public static int v_gradient_bottom = 2131365308;
    public static int til_goal = 2131364726;
    public static int frame_layout = 2131362875;
    public static int nav_graph_terms_and_conditions = 2131363600;
    public static int cpi_loading = 2131362494;
    public static int rv_default_pockets = 2131364334;
    /**
     * toWithdrawalTimes is 2131364785, below to_account_type_selection at 2131364788, because
     * uppercase W sorts before underscore.
     */
    public static int toWithdrawalTimes = 2131364785;
    public static int global_action_to_deleteAccount = 2131362945;
    public static int iv_fscs = 2131363153;
    public static int mb_done = 2131363390;
    public static int iv_pattern = 2131363174;
    public static int ll_content = 2131363270;
    public static int mb_create = 2131363387;
    public static int toolbar = 2131364854;
    public static int v_first_separator = 2131365307;
    public static int mb_delete = 2131363388;
    public static int to_account_type_selection = 2131364788;
    public static int v_divider = 2131365300;
    public static int cnt_saving = 2131362431;
    public static int etv_account = 2131362701;
    public static int plev_partner = 2131363855;
    public static int tv_caption = 2131364964;
    public static int firstDepositFragment = 2131362817;
    public static int cv_account = 2131362518;
    public static int nsv_faq_container = 2131363668;
    public static int ll_placeholders = 2131363307;
    public static int tv_body = 2131364957;
    public static int ll_confirmation_text = 2131363269;
    public static int tv_title = 2131365233;
    public static int tv_withdrawal_times = 2131365268;
    public static int tv_value = 2131365255;
    public static int plev_min_deposit = 2131363854;
    public static int accountTypeSelectionFragment = 2131361910;
    public static int to_terms_and_conditions = 2131364849;
    public static int to_deleteAccountConfirmation = 2131364811;
    public static int tv_savings_subtitle = 2131365184;
    public static int iv_interest_illustration = 2131363160;
    public static int ll_message_layout = 2131363295;
    public static int to_interest_partner_info = 2131364816;
    public static int to_interest_terms_and_conditions = 2131364817;
    public static int tv_account_amount = 2131364911;
    public static int to_conversion_selection = 2131364801;
    public static int to_createPocket = 2131364804;
    public static int tv_account_future_amount = 2131364912;
    public static int barrier = 2131362230;
    public static int cv_banner = 2131362519;
    public static int tv_no_transactions = 2131365117;
    public static int tv_no_transactions_subtitle = 2131365118;
    public static int cv_mmf_card = 2131362525;
    public static int cv_promoBanner = 2131362527;
    public static int peiv_savings_icon = 2131363822;
    public static int pocketsConversionSuccessFragment = 2131364112;
    public static int ppecv = 2131364133;
    public static int progress_bar = 2131364159;
    public static int to_interest_upsell = 2131364818;
    public static int tv_account_title = 2131364922;
    public static int tv_popular_title = 2131365145;
    public static int tv_subtitle = 2131365223;
}
