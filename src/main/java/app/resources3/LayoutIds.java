/*
 * Mirrors ten layout resource IDs from R as public static int fields named exactly like their
 * R.layout entries. Each field is set once, when LayoutIds is first initialized, and no field
 * reads another. None is final, so a field keeps its R value only as long as no caller reassigns
 * it. The private constructor stops instances from being created.
 */
package app.resources3;

public final class LayoutIds {
    private LayoutIds() {

    }

    public static int fragment_add_investment_product = R.layout.fragment_add_investment_product;
    public static int fragment_confirm_portfolio = R.layout.fragment_confirm_portfolio;
    public static int fragment_funds_legal_stuff = R.layout.fragment_funds_legal_stuff;
    public static int fragment_funds_onboarding_about_you = R.layout.fragment_funds_onboarding_about_you;
    public static int fragment_funds_onboarding_legal_intro = R.layout.fragment_funds_onboarding_legal_intro;
    public static int fragment_funds_onboarding_success = R.layout.fragment_funds_onboarding_success;
    public static int fragment_funds_onboarding_upsell = R.layout.fragment_funds_onboarding_upsell;
    public static int fragment_predicted_performance_details = R.layout.fragment_predicted_performance_details;
    public static int view_plum_head_large = R.layout.view_plum_head_large;
    public static int view_predicted_performance_chart = R.layout.view_predicted_performance_chart;
}
