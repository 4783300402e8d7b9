/*
 * Gives each named id its own public static int, so code refers to an entry by field name and
 * receives the number stored there. The fields are not final, so they are not compile-time
 * constants and every read fetches the field's current value. Neither name order nor value order
 * holds throughout, so nothing should rely on where a field is declared.
 */
package com.renterio.app;

public final class IdResources {
   /**
    * This action has its own id, 2131361993, unrelated to fundInstrumentFragment's 2131362900;
    * both are plain ints, so passing one where the other is wanted compiles yet yields a different
    * number.
    */
   public static int action_fundInstrumentFragment_to_fundInstrumentFragment = 2131361993;
   public static int action_fundInstrumentFragment_to_navGraphSippOnboarding = 2131361994;
   public static int action_fundInstrumentFragment_to_nav_graph_predicted_performance_details = 2131361995;
   /**
    * Three fields end in nav_graph_institution_list: this one at 2131361996, the global one at
    * 2131362010 and the newLinkedAccountFragment one at 2131362065; each is a separate id, so the
    * starting name must match the one meant.
    */
   public static int action_fundingSourceNotSupportedFragment_to_nav_graph_institution_list = 2131361996;
   /**
    * This field and action_switchMainAccountFragment_to_nav_graph_actionAuthorization (2131362132)
    * spell the authorization target differently and hold different ids, so a search on one
    * spelling misses the other.
    */
   public static int action_global_actionAuthorizationGraph = 2131362009;
   public static int action_global_nav_graph_institution_list = 2131362010;
   public static int action_investmentsIntroFragment_to_nav_graph_investments_discover = 2131362032;
   public static int action_linkedAccountFragment_to_linkedAccountTypeFragment = 2131362037;
   public static int action_linkedAccountFragment_to_reAuthenticationFragment = 2131362038;
   public static int action_linkedAccountFragment_to_reinstateDirectDebitFragment = 2131362039;
   public static int action_linkedAccountFragment_to_switchMainAccountFragment = 2131362040;
   public static int action_linkedAccountFragment_to_unlinkAccountFragment = 2131362041;
   public static int action_newLinkedAccountFragment_to_nav_graph_institution_list = 2131362065;
   public static int action_switchMainAccountFragment_to_nav_graph_actionAuthorization = 2131362132;
   public static int action_to_consentFlowFragment = 2131362135;
   public static int action_unlinkAccountFragment_to_unlinkSuccessFragment = 2131362141;
   public static int barrier_learn_more = 2131362237;
   public static int btn_forgot_pin = 2131362273;
   /**
    * Casing styles are mixed, as with clManualLinkedAccountCard beside cl_container; Java field
    * names are case-sensitive, so each name must be copied exactly.
    */
   public static int clManualLinkedAccountCard = 2131362376;
   public static int cl_container = 2131362381;
   public static int cl_fund_content_section_container = 2131362385;
   public static int cl_fund_key_investor_information_container = 2131362386;
   public static int cl_splash_unlock = 2131362394;
   public static int cnt_funding_source_reauth = 2131362414;
   public static int cnt_linked_account = 2131362416;
   public static int cnt_plum_linked_account = 2131362423;
   public static int cnt_split_preset = 2131362433;
   public static int cnt_viewpager_screen = 2131362436;
   public static int collapsed = 2131362441;
   public static int container = 2131362474;
   public static int cpi_loading = 2131362494;
   public static int cv_top_holdings = 2131362530;
   public static int discoverInvestmentFragment = 2131362581;
   public static int divider_fund_companies = 2131362589;
   /**
    * Each dl_ pair takes back-to-back ids with custom_scheme first: 2131362593 and 2131362594 for
    * invite, 2131362595 and 2131362596 for linked_account, 2131362599 and 2131362600 for
    * reauthenticate.
    */
   public static int dl_invite_custom_scheme = 2131362593;
   public static int dl_invite_deeplinks = 2131362594;
   public static int dl_linked_account_custom_scheme = 2131362595;
   public static int dl_linked_account_deeplinks = 2131362596;
   public static int dl_reauthenticate_custom_scheme = 2131362599;
   public static int dl_reauthenticate_deeplinks = 2131362600;
   /**
    * EXPIRED, EXPIRING and OK hold 2131361816, 2131361817 and 2131361837, far below the dl_ ids
    * near 2131362600 before them, so numeric order breaks here.
    */
   public static int EXPIRED = 2131361816;
   public static int EXPIRING = 2131361817;
   public static int OK = 2131361837;
   public static int error_account_container = 2131362670;
   public static int etv_subtitle = 2131362731;
   public static int expanded = 2131362787;
   public static int fade = 2131362796;
   public static int ff_bubble = 2131362801;
   public static int fl_bank_background = 2131362830;
   public static int fl_emoji_container = 2131362837;
   public static int fl_plum_logo = 2131362846;
   /**
    * This field starts with from_ and toLinkedAccountTypeFragment further down starts with to, so
    * a search limited to the action_ prefix misses both; this one is 2131362891.
    */
   public static int from_newLinkedAccountFragment_to_fundingSourceNotSupportedFragment = 2131362891;
   /**
    * fundInstrumentDeepLink, fundInstrumentDeepLinkScheme and fundInstrumentFragment sit on
    * consecutive ids 2131362898, 2131362899 and 2131362900 yet are three separate entries.
    */
   public static int fundInstrumentDeepLink = 2131362898;
   public static int fundInstrumentDeepLinkScheme = 2131362899;
   public static int fundInstrumentFragment = 2131362900;
   public static int fund_content_section_investor = 2131362903;
   public static int fund_content_section_non_investor = 2131362904;
   public static int fund_key_investor_information = 2131362905;
   public static int fundingSourceNotSupportedFragment = 2131362906;
   public static int funds_transition = 2131362914;
   public static int g_empty_state_invisible = 2131362916;
   public static int guideline = 2131362982;
   public static int home = 2131363000;
   public static int introFragment = 2131363103;
   public static int investmentsDocumentCheckStatusFragment = 2131363106;
   public static int investmentsIntroFragment = 2131363107;
   public static int inviteFragment = 2131363110;
   /**
    * ivInstitutionLogoCard (2131363122), iv_institution_logo (2131363159) and
    * v_manualLinkedAccount_institutionLogo (2131365316) have similar names but are three different
    * ids, so choosing by resemblance can pick the wrong one.
    */
   public static int ivInstitutionLogoCard = 2131363122;
   public static int iv_bank_logo = 2131363133;
   public static int iv_institution_logo = 2131363159;
   public static int iv_investors_card_stack = 2131363162;
   public static int iv_logo = 2131363167;
   public static int iv_plum_logo = 2131363178;
   public static int iv_red_exclamation_mark = 2131363184;
   public static int iv_splitter_intro = 2131363192;
   public static int iv_stocks_intro = 2131363195;
   public static int linkedAccountFragment = 2131363241;
   public static int linkedAccountTypeFragment = 2131363244;
   public static int ll_confirmation_text = 2131363269;
   public static int ll_indicator = 2131363287;
   public static int ll_no_data = 2131363299;
   public static int ll_transactions_empty = 2131363317;
   public static int loadingLayout = 2131363321;
   public static int manualLinkedAccountFragment = 2131363347;
   public static int mb_change_bank = 2131363381;
   public static int mb_done = 2131363390;
   public static int mb_ninety_days_prompt = 2131363398;
   public static int mb_reauthenticate = 2131363402;
   public static int mcvManualLinkedAccount = 2131363417;
   public static int nav_graph_document_check_status = 2131363521;
   /**
    * nav_graph_investments_discover (2131363540) differs from discoverInvestmentFragment
    * (2131362581) and from action_investmentsIntroFragment_to_nav_graph_investments_discover
    * (2131362032), even though the action's name ends with it.
    */
   public static int nav_graph_investments_discover = 2131363540;
   public static int nav_graph_investments_onboarding = 2131363542;
   public static int nav_graph_linked_account = 2131363548;
   public static int nav_graph_manual_linked_account = 2131363553;
   public static int nav_graph_onboarded_investments = 2131363560;
   public static int nav_host_fragment = 2131363610;
   public static int nav_view = 2131363612;
   public static int nlv_news = 2131363633;
   public static int nsv_explore_my_funds = 2131363667;
   public static int nsv_linked_account = 2131363673;
   public static int nsv_linked_account_type = 2131363674;
   public static int nsv_not_supported = 2131363677;
   public static int nsv_select_account_type = 2131363690;
   public static int pbg_fund_content_header = 2131363769;
   public static int pbg_header_kii = 2131363770;
   public static int pbv_allDone = 2131363778;
   public static int pbv_gotcha = 2131363780;
   public static int pcdtv_expiring_in = 2131363785;
   public static int pclv_timeline = 2131363789;
   public static int pdcv_bonds = 2131363793;
   public static int pdsv_about_fund = 2131363796;
   public static int pdsv_about_fund_extra = 2131363797;
   public static int pdsv_statistics = 2131363799;
   public static int pdsv_your_investment = 2131363801;
   public static int peiv_logo = 2131363821;
   public static int pev_linked_account_error = 2131363840;
   public static int pev_notification = 2131363841;
   public static int placv_linked_account = 2131363852;
   public static int plum_head = 2131363859;
   public static int pmb_bottom_invest = 2131363873;
   public static int pmb_continue = 2131363879;
   /**
    * pmb_done is 2131363886 while mb_done earlier is 2131363390; the names differ only by the
    * leading p and must not be swapped.
    */
   public static int pmb_done = 2131363886;
   public static int pmb_invest = 2131363890;
   public static int pmb_learn_about_both = 2131363893;
   public static int pmb_main = 2131363897;
   public static int pmb_next = 2131363899;
   public static int pmb_relink_button = 2131363906;
   public static int pmb_retry = 2131363910;
   public static int pmb_save = 2131363913;
   public static int pmb_sell = 2131363915;
   public static int pmb_unlink_button = 2131363919;
   public static int pml_fund_instrument = 2131363927;
   public static int pmr_kii = 2131363984;
   public static int pnk_keyboard = 2131364057;
   public static int pnsv_fund_instrument_overview = 2131364061;
   public static int ppc_enter_pin = 2131364126;
   public static int predicted_performance_chart_non_investor = 2131364137;
   public static int projected_performance = 2131364162;
   public static int psl_past_performance = 2131364169;
   public static int pstv_not_found = 2131364198;
   public static int pt_toolbar = 2131364218;
   public static int reAuthenticationFragment = 2131364240;
   public static int reinstateDirectDebitFragment = 2131364259;
   public static int risk_section = 2131364289;
   public static int rv_account_types = 2131364311;
   public static int rv_collections = 2131364329;
   public static int rv_investment_funds = 2131364346;
   public static int rv_tracker = 2131364378;
   public static int rv_transactions = 2131364380;
   public static int screen_container = 2131364397;
   public static int signup_login = 2131364469;
   public static int splashLayout = 2131364509;
   public static int splashLayoutLoading = 2131364510;
   public static int splashUnlockFragment = 2131364511;
   public static int splash_loading_iv_logo = 2131364512;
   public static int svManualLinkedAccount = 2131364633;
   public static int switchMainAccountFragment = 2131364639;
   public static int tl_discover = 2131364741;
   public static int tl_tabs = 2131364744;
   public static int toLinkedAccountTypeFragment = 2131364769;
   public static int toolbar = 2131364854;
   /**
    * tvAccountName (2131364885) and tv_account_name (2131364919) differ only in casing style, as
    * do tvAccountNameTitle and tv_account_name_title; each is its own id.
    */
   public static int tvAccountName = 2131364885;
   public static int tvAccountNameTitle = 2131364886;
   public static int tvDetailsChip = 2131364889;
   public static int tvIbanOrAccountNumber = 2131364892;
   public static int tvIbanOrAccountNumberTitle = 2131364893;
   public static int tvInstitutionName = 2131364896;
   public static int tv_account_link_status_days = 2131364914;
   public static int tv_account_link_status_days_title = 2131364915;
   public static int tv_account_loose_access_title = 2131364916;
   public static int tv_account_money_amount = 2131364917;
   public static int tv_account_money_subtitle = 2131364918;
   public static int tv_account_name = 2131364919;
   public static int tv_account_name_title = 2131364920;
   public static int tv_amount = 2131364933;
   public static int tv_bank_sharing_account_caption = 2131364950;
   public static int tv_bank_sharing_account_subtitle = 2131364951;
   public static int tv_bank_sharing_account_title = 2131364952;
   public static int tv_boom_subtitle = 2131364958;
   public static int tv_boom_title = 2131364959;
   public static int tv_disclaimer = 2131365011;
   public static int tv_done_subtitle = 2131365018;
   public static int tv_done_title = 2131365019;
   public static int tv_last_updated_title = 2131365072;
   /**
    * tv_learnMoreDisclaimer is 2131365073 and tv_learn_more_disclaimer is 2131365075; the
    * near-identical names point to different entries.
    */
   public static int tv_learnMoreDisclaimer = 2131365073;
   public static int tv_learn_more_disclaimer = 2131365075;
   public static int tv_logout = 2131365088;
   public static int tv_market_open_time = 2131365096;
   public static int tv_name = 2131365108;
   public static int tv_no_savings_subtitle = 2131365115;
   public static int tv_no_savings_title = 2131365116;
   public static int tv_number_of_dependants = 2131365120;
   public static int tv_price_change = 2131365149;
   public static int tv_split_action = 2131365204;
   public static int tv_subtitle = 2131365223;
   public static int tv_title = 2131365233;
   public static int tv_transactions_title = 2131365247;
   public static int tv_view_chip = 2131365257;
   public static int unlinkAccountFragment = 2131365274;
   public static int unlinkSuccessFragment = 2131365275;
   public static int v_bottom_space = 2131365297;
   public static int v_manualLinkedAccount_contentTitleShimmer = 2131365314;
   public static int v_manualLinkedAccount_headerSubtitleShimmer = 2131365315;
   public static int v_manualLinkedAccount_institutionLogo = 2131365316;
   public static int v_manualLinkedAccount_institutionName = 2131365317;
   /**
    * This holds 2131365289, below v_bottom_space's 2131365297 and the v_manualLinkedAccount_ ids
    * 2131365314 to 2131365317 declared before it, so value order breaks here too.
    */
   public static int vManualLinkedAccountDivider = 2131365289;
   /**
    * view_divider_linked_account and view_divider_linked_account_2 are consecutive ids, 2131365355
    * and 2131365356, not one id used twice.
    */
   public static int view_divider_linked_account = 2131365355;
   public static int view_divider_linked_account_2 = 2131365356;
   public static int view_item_divider = 2131365376;
   public static int vp_discover = 2131365419;
   public static int vp_fund_instrument = 2131365420;
   public static int vp_intro = 2131365422;
   public static int vrp_banner_linked_accounts = 2131365431;

   /**
    * The private constructor leaves the static fields as the only way to use the class.
    */
   private IdResources() {
   }
}
