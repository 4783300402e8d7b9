/*
 * Mirrors R.id entries as public static int fields, each named exactly like the entry it reads and
 * set once at class initialization. R here is the R class of this package, since nothing imports
 * another. camelCase and snake_case names sit side by side in one flat list sorted by ASCII name.
 * Because the fields are not final, they are not compile-time constants and cannot serve as switch
 * case labels; compare them with == instead.
 */
package app.crypto.resources;

/**
 * View and navigation resource IDs.
 */
public final class ViewIds {
    /**
     * Field names are used as they stand in R.id, in both camelCase and snake_case, so a caller's
     * reference must match the resource name letter for letter.
     */
    public static int aboutYouFlowFragment = R.id.aboutYouFlowFragment;
    public static int amlQuestionsFragment = R.id.amlQuestionsFragment;
    public static int amlSummaryFragment = R.id.amlSummaryFragment;
    public static int barrier_details = R.id.barrier_details;
    public static int cl_buttons_group = R.id.cl_buttons_group;
    public static int coin_details_transition = R.id.coin_details_transition;
    public static int collapsed = R.id.collapsed;
    public static int cpi_loading = R.id.cpi_loading;
    public static int cpi_overview = R.id.cpi_overview;
    public static int cpi_performance = R.id.cpi_performance;
    /**
     * Sorting is by character code, with uppercase letters and the underscore below lowercase;
     * cpi_performance stays ahead of cryptoBuyFragment because 'p' (112) is lower than 'r' (114)
     * at the second character.
     */
    public static int cryptoBuyFragment = R.id.cryptoBuyFragment;
    public static int cryptoCoinDetailsFragment = R.id.cryptoCoinDetailsFragment;
    public static int cryptoDisclosureFragment = R.id.cryptoDisclosureFragment;
    public static int cryptoDiscoveryFragment = R.id.cryptoDiscoveryFragment;
    public static int cryptoOrderConfirmationFragment = R.id.cryptoOrderConfirmationFragment;
    public static int cryptoOrderDetailsFragment = R.id.cryptoOrderDetailsFragment;
    public static int cryptoOrderPreviewFragment = R.id.cryptoOrderPreviewFragment;
    public static int cryptoPortfolioFragment = R.id.cryptoPortfolioFragment;
    public static int cryptoSellFragment = R.id.cryptoSellFragment;
    /**
     * Each value is copied from R when ViewIds is first initialized; reassigning a field later
     * changes what readers of ViewIds see but leaves R.id untouched, since Java copies int values.
     */
    public static int etv_title = R.id.etv_title;
    public static int expanded = R.id.expanded;
    public static int fab_search = R.id.fab_search;
    public static int group_content = R.id.group_content;
    public static int group_no_holdings = R.id.group_no_holdings;
    public static int group_with_holdings = R.id.group_with_holdings;
    /**
     * The include_ fields are separate entries: include_error and include_performance_error each
     * read their own R.id name, so swapping one for the other hands callers a different R.id
     * entry.
     */
    public static int include_error = R.id.include_error;
    public static int include_loading = R.id.include_loading;
    public static int include_performance_error = R.id.include_performance_error;
    public static int include_states = R.id.include_states;
    public static int introCryptoFragment = R.id.introCryptoFragment;
    public static int iv_error = R.id.iv_error;
    public static int iv_illustration = R.id.iv_illustration;
    public static int iv_logo = R.id.iv_logo;
    public static int iv_logo_indicator = R.id.iv_logo_indicator;
    public static int ll_disclosure = R.id.ll_disclosure;
    public static int ll_dots = R.id.ll_dots;
    public static int ll_root = R.id.ll_root;
    public static int ml_crypto_coin_details = R.id.ml_crypto_coin_details;
    public static int ml_crypto_portfolio = R.id.ml_crypto_portfolio;
    /**
     * nav_graph_crypto is a prefix of nav_graph_crypto_coin_details and the rest of this run, so
     * under ASCII order it comes first; keep the shorter name above its extensions.
     */
    public static int nav_graph_aml_questions = R.id.nav_graph_aml_questions;
    public static int nav_graph_crypto = R.id.nav_graph_crypto;
    public static int nav_graph_crypto_coin_details = R.id.nav_graph_crypto_coin_details;
    public static int nav_graph_crypto_onboarding = R.id.nav_graph_crypto_onboarding;
    public static int nav_graph_crypto_portfolio = R.id.nav_graph_crypto_portfolio;
    public static int nav_graph_crypto_resolver = R.id.nav_graph_crypto_resolver;
    public static int nav_graph_price_alerts = R.id.nav_graph_price_alerts;
    /**
     * navigationResolverFragment follows nav_graph_price_alerts because the underscore (95) sorts
     * below 'i' (105) at the fourth character.
     */
    public static int navigationResolverFragment = R.id.navigationResolverFragment;
    public static int nlv_news = R.id.nlv_news;
    public static int nsv_crypto_discovery = R.id.nsv_crypto_discovery;
    public static int pcbv_terms = R.id.pcbv_terms;
    public static int pccv_add_crypto = R.id.pccv_add_crypto;
    public static int pdsv_about = R.id.pdsv_about;
    public static int pdsv_stats = R.id.pdsv_stats;
    public static int pdsv_your_investment = R.id.pdsv_your_investment;
    public static int peiv_icon = R.id.peiv_icon;
    public static int pmb_cta = R.id.pmb_cta;
    public static int pmb_invest = R.id.pmb_invest;
    public static int pmb_only_invest = R.id.pmb_only_invest;
    public static int pmb_refresh = R.id.pmb_refresh;
    public static int pmb_sell = R.id.pmb_sell;
    public static int pmr_country = R.id.pmr_country;
    public static int pmr_crypto_coin = R.id.pmr_crypto_coin;
    public static int pmr_employment_status = R.id.pmr_employment_status;
    public static int pmr_funds_origin = R.id.pmr_funds_origin;
    public static int pmr_investment_appetite = R.id.pmr_investment_appetite;
    public static int pmr_monthly_income = R.id.pmr_monthly_income;
    public static int pmr_net_worth = R.id.pmr_net_worth;
    public static int pnsv_aml_questions = R.id.pnsv_aml_questions;
    public static int pnsv_aml_summary = R.id.pnsv_aml_summary;
    public static int portfolio_transition = R.id.portfolio_transition;
    public static int ppcv_coin = R.id.ppcv_coin;
    public static int ppcv_graph = R.id.ppcv_graph;
    public static int pspl_loading = R.id.pspl_loading;
    public static int pstv_empty_orders = R.id.pstv_empty_orders;
    public static int pstv_explanation = R.id.pstv_explanation;
    /**
     * pt_error, pt_onboarding_intro and pt_order_details come before ptb_aml_questions because '_'
     * (95) sorts below 'b' (98); a new pt_ field belongs before the ptb_ block.
     */
    public static int pt_error = R.id.pt_error;
    public static int pt_onboarding_intro = R.id.pt_onboarding_intro;
    public static int pt_order_details = R.id.pt_order_details;
    public static int ptb_aml_questions = R.id.ptb_aml_questions;
    public static int ptb_aml_summary = R.id.ptb_aml_summary;
    public static int ptb_crypto_details = R.id.ptb_crypto_details;
    public static int ptb_crypto_disclosure_toolbar = R.id.ptb_crypto_disclosure_toolbar;
    public static int ptb_crypto_discovery = R.id.ptb_crypto_discovery;
    public static int ptb_crypto_portfolio = R.id.ptb_crypto_portfolio;
    public static int ptb_terms = R.id.ptb_terms;
    /**
     * routerFragment and the three to_routerFragment fields further down are four separate fields
     * reading four R.id names, so choose the one whose name matches the resource a caller needs.
     */
    public static int routerFragment = R.id.routerFragment;
    public static int rv_answers = R.id.rv_answers;
    public static int rv_assets = R.id.rv_assets;
    public static int rv_cryptos = R.id.rv_cryptos;
    public static int rv_orders = R.id.rv_orders;
    public static int sfl_crypto_coin_details_loading = R.id.sfl_crypto_coin_details_loading;
    public static int sfl_root = R.id.sfl_root;
    public static int sv_content = R.id.sv_content;
    public static int sv_crypto_disclosure = R.id.sv_crypto_disclosure;
    public static int sv_terms = R.id.sv_terms;
    public static int termsAndConditionsFragment = R.id.termsAndConditionsFragment;
    public static int tl_content = R.id.tl_content;
    /**
     * Some to_ fields have a counterpart without the prefix, such as to_cryptoBuyFragment and
     * cryptoBuyFragment; the two read different R.id names and are kept as separate fields.
     */
    public static int to_aboutYouFlowFragment = R.id.to_aboutYouFlowFragment;
    public static int to_amlSummaryFragment = R.id.to_amlSummaryFragment;
    public static int to_cryptoBuyFragment = R.id.to_cryptoBuyFragment;
    public static int to_cryptoDisclosureFragment = R.id.to_cryptoDisclosureFragment;
    public static int to_cryptoDiscoveryFragment = R.id.to_cryptoDiscoveryFragment;
    public static int to_cryptoOrderConfirmationFragment = R.id.to_cryptoOrderConfirmationFragment;
    public static int to_cryptoOrderPreviewFragment = R.id.to_cryptoOrderPreviewFragment;
    public static int to_cryptoSellFragment = R.id.to_cryptoSellFragment;
    public static int to_introFragment = R.id.to_introFragment;
    public static int to_nav_graph_aml_questions = R.id.to_nav_graph_aml_questions;
    /**
     * to_nav_graph_coin_details and to_nav_graph_crypto_coin_details are two fields bound to two
     * R.id names; neither is derived from the other, so removing one leaves the other unchanged.
     */
    public static int to_nav_graph_coin_details = R.id.to_nav_graph_coin_details;
    public static int to_nav_graph_crypto_coin_details = R.id.to_nav_graph_crypto_coin_details;
    public static int to_nav_graph_crypto_portfolio = R.id.to_nav_graph_crypto_portfolio;
    public static int to_nav_graph_price_alerts = R.id.to_nav_graph_price_alerts;
    /**
     * to_routerFragment sits before to_routerFragmentForError and to_routerFragmentForNextStep
     * because a name sorts ahead of any longer name it prefixes.
     */
    public static int to_routerFragment = R.id.to_routerFragment;
    public static int to_routerFragmentForError = R.id.to_routerFragmentForError;
    public static int to_routerFragmentForNextStep = R.id.to_routerFragmentForNextStep;
    public static int to_termsAndConditionsFragment = R.id.to_termsAndConditionsFragment;
    /**
     * The tv_ run often pairs label and value fields by name, such as tv_account_label and
     * tv_account_value; each is still an independent entry copied from R.
     */
    public static int tv_account_label = R.id.tv_account_label;
    public static int tv_account_value = R.id.tv_account_value;
    public static int tv_amount = R.id.tv_amount;
    public static int tv_amount_label = R.id.tv_amount_label;
    public static int tv_app_information = R.id.tv_app_information;
    public static int tv_before_acting = R.id.tv_before_acting;
    public static int tv_content = R.id.tv_content;
    public static int tv_crypto_label = R.id.tv_crypto_label;
    public static int tv_crypto_value = R.id.tv_crypto_value;
    public static int tv_date_label = R.id.tv_date_label;
    public static int tv_date_value = R.id.tv_date_value;
    public static int tv_disclaimer = R.id.tv_disclaimer;
    public static int tv_discovery_disclaimer = R.id.tv_discovery_disclaimer;
    public static int tv_fee_label = R.id.tv_fee_label;
    public static int tv_fee_value = R.id.tv_fee_value;
    public static int tv_investing_risk = R.id.tv_investing_risk;
    public static int tv_name = R.id.tv_name;
    public static int tv_order_type = R.id.tv_order_type;
    public static int tv_order_value = R.id.tv_order_value;
    public static int tv_other_terms = R.id.tv_other_terms;
    public static int tv_overview_disclaimer = R.id.tv_overview_disclaimer;
    public static int tv_performance_disclaimer = R.id.tv_performance_disclaimer;
    public static int tv_price_change = R.id.tv_price_change;
    public static int tv_service_provider = R.id.tv_service_provider;
    public static int tv_subtitle = R.id.tv_subtitle;
    public static int tv_terms_apply = R.id.tv_terms_apply;
    public static int tv_third_party_information = R.id.tv_third_party_information;
    public static int tv_title = R.id.tv_title;
    public static int tv_total_label = R.id.tv_total_label;
    public static int tv_total_value = R.id.tv_total_value;
    public static int tv_unit_price_label = R.id.tv_unit_price_label;
    public static int tv_unit_price_value = R.id.tv_unit_price_value;
    /**
     * tv_unit_price_label comes before tv_units_label since '_' (95) sorts below 's' (115) right
     * after tv_unit.
     */
    public static int tv_units_label = R.id.tv_units_label;
    public static int tv_units_value = R.id.tv_units_value;
    /**
     * v_bottom_divider and v_top_divider sort ahead of every view_ field because '_' (95) is lower
     * than 'i' (105) at the second character.
     */
    public static int v_bottom_divider = R.id.v_bottom_divider;
    public static int v_top_divider = R.id.v_top_divider;
    public static int view_about_text = R.id.view_about_text;
    public static int view_about_title = R.id.view_about_title;
    public static int view_amount = R.id.view_amount;
    public static int view_amount_label = R.id.view_amount_label;
    public static int view_divider = R.id.view_divider;
    /**
     * The four period fields are listed by spelling rather than by number, first, fourth, second,
     * third, as ASCII order dictates.
     */
    public static int view_first_period = R.id.view_first_period;
    public static int view_fourth_period = R.id.view_fourth_period;
    public static int view_graph = R.id.view_graph;
    public static int view_icon = R.id.view_icon;
    public static int view_invest = R.id.view_invest;
    public static int view_name = R.id.view_name;
    public static int view_overview = R.id.view_overview;
    public static int view_price_change = R.id.view_price_change;
    public static int view_second_period = R.id.view_second_period;
    public static int view_sell = R.id.view_sell;
    public static int view_third_period = R.id.view_third_period;
    public static int view_title = R.id.view_title;
    public static int view_tracker = R.id.view_tracker;
    /**
     * The vp_ fields close the list since 'p' sorts after the 'i' that begins the view_ run.
     */
    public static int vp_content = R.id.vp_content;
    public static int vp_onboarding_intro = R.id.vp_onboarding_intro;
    public static int vp_questions = R.id.vp_questions;

    /**
     * The private constructor prevents instances; the class, being final, only groups these static
     * fields.
     */
    private ViewIds() {
    }
}
