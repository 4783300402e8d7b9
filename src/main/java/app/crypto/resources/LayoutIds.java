/*
 * Mirrors R.layout entries as public static int fields of the same names, each read once when the
 * class is initialized. R here is the R class of this package, since no import names another. The
 * fields are not final, so they are not compile-time constants: callers cannot use them as switch
 * case labels and must compare them with == instead.
 */
package app.crypto.resources;

/**
 * Layout resource IDs.
 */
public final class LayoutIds {
    /**
     * Fields are kept in ASCII name order; for example fragment_crypto_coin_details comes before
     * fragment_crypto_coin_details_overview because a name sorts ahead of any longer name it is a
     * prefix of.
     */
    public static int fragment_crypto_activity = R.layout.fragment_crypto_activity;
    public static int fragment_crypto_coin_details = R.layout.fragment_crypto_coin_details;
    public static int fragment_crypto_coin_details_overview = R.layout.fragment_crypto_coin_details_overview;
    public static int fragment_crypto_disclosure = R.layout.fragment_crypto_disclosure;
    public static int fragment_crypto_discovery = R.layout.fragment_crypto_discovery;
    public static int fragment_crypto_order_details = R.layout.fragment_crypto_order_details;
    public static int fragment_crypto_portfolio = R.layout.fragment_crypto_portfolio;
    public static int fragment_crypto_portfolio_overview = R.layout.fragment_crypto_portfolio_overview;
    public static int fragment_onboarding_about_you_flow = R.layout.fragment_onboarding_about_you_flow;
    public static int fragment_onboarding_aml_question = R.layout.fragment_onboarding_aml_question;
    public static int fragment_onboarding_aml_summary = R.layout.fragment_onboarding_aml_summary;
    public static int fragment_onboarding_intro = R.layout.fragment_onboarding_intro;
    public static int fragment_onboarding_router = R.layout.fragment_onboarding_router;
    public static int fragment_onboarding_terms_and_conditions = R.layout.fragment_onboarding_terms_and_conditions;
    /**
     * Each field name matches its R.layout name exactly, so renaming a layout resource means
     * changing both sides of its line here and every caller of the field.
     */
    public static int include_crypto_activity_error = R.layout.include_crypto_activity_error;
    public static int include_crypto_activity_states = R.layout.include_crypto_activity_states;
    public static int include_crypto_coin_details_error = R.layout.include_crypto_coin_details_error;
    public static int include_crypto_discovery_error = R.layout.include_crypto_discovery_error;
    public static int include_crypto_portfolio_content_error = R.layout.include_crypto_portfolio_content_error;
    public static int include_crypto_portfolio_error = R.layout.include_crypto_portfolio_error;
    public static int include_crypto_screen_with_graph_loading = R.layout.include_crypto_screen_with_graph_loading;
    public static int include_payment_method_loading = R.layout.include_payment_method_loading;
    public static int include_retry_error = R.layout.include_retry_error;
    public static int include_router_error = R.layout.include_router_error;
    public static int page_aml_question = R.layout.page_aml_question;
    public static int row_country_group_title = R.layout.row_country_group_title;
    public static int row_country_selection = R.layout.row_country_selection;
    public static int row_crypto_activity_centered_footer = R.layout.row_crypto_activity_centered_footer;
    public static int row_crypto_activity_footer = R.layout.row_crypto_activity_footer;
    public static int row_crypto_coin = R.layout.row_crypto_coin;
    public static int row_intro_page = R.layout.row_intro_page;
    public static int view_crypto_chart_chip_timeline = R.layout.view_crypto_chart_chip_timeline;

    /**
     * The private constructor, together with the final class, keeps this a holder of static fields
     * that is never instantiated from outside.
     */
    private LayoutIds() {
    }
}
