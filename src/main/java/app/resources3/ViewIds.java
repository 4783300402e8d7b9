/*
 * Gathers R.id values into public static int fields named exactly like their R.id entries,
 * covering views, navigation destinations, navigation actions and navigation graphs. Each
 * initializer reads one R.id constant and never reads another field, so declaration order has no
 * effect at run time. A field whose R.id entry is missing or renamed fails to compile at its own
 * line.
 */
package app.resources3;

public final class ViewIds {
    /**
     * Private and empty, so ViewIds cannot be instantiated from outside; the class only holds the
     * static fields below and has no instance state.
     */
    private ViewIds() {
    }

    /**
     * Unlike the action fields after it, this name is camel case with no underscore after action;
     * field and R.id names must match letter for letter, because a spelling with an underscore
     * would be a different identifier.
     */
    public static int actionCompletedFragment_to_navGraphAddMoney = R.id.actionCompletedFragment_to_navGraphAddMoney;
    /**
     * From here through the resumeOnboardingFragment entries, each name follows action, source
     * fragment, to, target fragment. For example,
     * action_fundsOnboardingLegalIntroFragment_to_fundsOnboardingLegalStuffFragment has
     * fundsOnboardingLegalIntroFragment as its source and fundsOnboardingLegalStuffFragment as its
     * target, and both also appear below as destination fields.
     */
    public static int action_briteRenExplainerFragment_to_fundsOnboardingIntermediateFragment = R.id.action_briteRenExplainerFragment_to_fundsOnboardingIntermediateFragment;
    public static int action_confirmPortfolioFragment_to_fundsOnBoardingSuccessFragment = R.id.action_confirmPortfolioFragment_to_fundsOnBoardingSuccessFragment;
    public static int action_confirmPortfolioFragment_to_fundsOnboardingIntermediateFragment = R.id.action_confirmPortfolioFragment_to_fundsOnboardingIntermediateFragment;
    public static int action_fundsOnboardingAboutYouFragment_to_fundsOnboardingIntermediateFragment = R.id.action_fundsOnboardingAboutYouFragment_to_fundsOnboardingIntermediateFragment;
    /**
     * Five action names start at fundsOnboardingIntermediateFragment, with targets
     * completedFragment and the about-you, legal-intro, legal-stuff and upsell fragments. Action
     * names lead back to the intermediate fragment from six sources: about-you, legal-stuff,
     * upsell, briteRenExplainerFragment, confirmPortfolioFragment and resumeOnboardingFragment.
     */
    public static int action_fundsOnboardingIntermediateFragment_to_completedFragment = R.id.action_fundsOnboardingIntermediateFragment_to_completedFragment;
    public static int action_fundsOnboardingIntermediateFragment_to_fundsOnboardingAboutYouFragment = R.id.action_fundsOnboardingIntermediateFragment_to_fundsOnboardingAboutYouFragment;
    public static int action_fundsOnboardingIntermediateFragment_to_fundsOnboardingLegalIntroFragment = R.id.action_fundsOnboardingIntermediateFragment_to_fundsOnboardingLegalIntroFragment;
    public static int action_fundsOnboardingIntermediateFragment_to_fundsOnboardingLegalStuffFragment = R.id.action_fundsOnboardingIntermediateFragment_to_fundsOnboardingLegalStuffFragment;
    public static int action_fundsOnboardingIntermediateFragment_to_fundsOnboardingUpsellFragment = R.id.action_fundsOnboardingIntermediateFragment_to_fundsOnboardingUpsellFragment;
    public static int action_fundsOnboardingLegalIntroFragment_to_fundsOnboardingLegalStuffFragment = R.id.action_fundsOnboardingLegalIntroFragment_to_fundsOnboardingLegalStuffFragment;
    public static int action_fundsOnboardingLegalStuffFragment_to_fundsOnboardingIntermediateFragment = R.id.action_fundsOnboardingLegalStuffFragment_to_fundsOnboardingIntermediateFragment;
    public static int action_fundsOnboardingUpsellFragment_to_fundsOnboardingIntermediateFragment = R.id.action_fundsOnboardingUpsellFragment_to_fundsOnboardingIntermediateFragment;
    /**
     * The three resumeOnboardingFragment actions target confirmPortfolioFragment plus the same two
     * targets as the confirmPortfolioFragment actions above, fundsOnBoardingSuccessFragment and
     * fundsOnboardingIntermediateFragment.
     */
    public static int action_resumeOnboardingFragment_to_confirmPortfolioFragment = R.id.action_resumeOnboardingFragment_to_confirmPortfolioFragment;
    public static int action_resumeOnboardingFragment_to_fundsOnBoardingSuccessFragment = R.id.action_resumeOnboardingFragment_to_fundsOnBoardingSuccessFragment;
    public static int action_resumeOnboardingFragment_to_fundsOnboardingIntermediateFragment = R.id.action_resumeOnboardingFragment_to_fundsOnboardingIntermediateFragment;
    /**
     * Destination fields such as this one are mixed in with view fields rather than grouped, and
     * the sources and targets named by the action fields above appear under their plain fragment
     * names.
     */
    public static int addInvestmentProductFragment = R.id.addInvestmentProductFragment;
    public static int barrier = R.id.barrier;
    public static int btn_done = R.id.btn_done;
    public static int briteRenExplainerFragment = R.id.briteRenExplainerFragment;
    public static int briteRenSplashFragment = R.id.briteRenSplashFragment;
    public static int completedFragment = R.id.completedFragment;
    public static int confirmPortfolioFragment = R.id.confirmPortfolioFragment;
    public static int cpi_loading = R.id.cpi_loading;
    public static int cv_kii_documents = R.id.cv_kii_documents;
    public static int cv_legal_documents = R.id.cv_legal_documents;
    public static int cv_uk_resident = R.id.cv_uk_resident;
    public static int cv_us_citizen = R.id.cv_us_citizen;
    public static int divider = R.id.divider;
    public static int divider_chart_bottom = R.id.divider_chart_bottom;
    public static int divider_chart_top = R.id.divider_chart_top;
    public static int etv_disclaimer = R.id.etv_disclaimer;
    public static int etv_hand = R.id.etv_hand;
    public static int etv_just_a_moment = R.id.etv_just_a_moment;
    public static int etv_subtitle = R.id.etv_subtitle;
    public static int fl_container = R.id.fl_container;
    public static int fl_emoji_container = R.id.fl_emoji_container;
    public static int fl_plum_logo = R.id.fl_plum_logo;
    /**
     * This name spells OnBoarding with a capital B, while the five fundsOnboarding fields after it
     * do not. Identifiers are case-sensitive, so this field, its R.id entry and the two action
     * names ending in fundsOnBoardingSuccessFragment all keep that casing.
     */
    public static int fundsOnBoardingSuccessFragment = R.id.fundsOnBoardingSuccessFragment;
    public static int fundsOnboardingAboutYouFragment = R.id.fundsOnboardingAboutYouFragment;
    public static int fundsOnboardingIntermediateFragment = R.id.fundsOnboardingIntermediateFragment;
    public static int fundsOnboardingLegalIntroFragment = R.id.fundsOnboardingLegalIntroFragment;
    public static int fundsOnboardingLegalStuffFragment = R.id.fundsOnboardingLegalStuffFragment;
    public static int fundsOnboardingUpsellFragment = R.id.fundsOnboardingUpsellFragment;
    public static int group_title = R.id.group_title;
    public static int imageView = R.id.imageView;
    public static int iv_legal_document = R.id.iv_legal_document;
    public static int iv_plum_logo = R.id.iv_plum_logo;
    public static int motion_layout = R.id.motion_layout;
    public static int ms_monthly_deposit = R.id.ms_monthly_deposit;
    /**
     * Navigation graph IDs run from here to nav_graph_predicted_performance_details.
     * nav_graph_add_money is a separate identifier from the navGraphAddMoney part of the first
     * action name, and each refers to its own R.id entry.
     */
    public static int nav_graph_add_investment_product = R.id.nav_graph_add_investment_product;
    public static int nav_graph_add_money = R.id.nav_graph_add_money;
    public static int nav_graph_cash_isa_splash = R.id.nav_graph_cash_isa_splash;
    public static int nav_graph_fund_onboarding =R.id.nav_graph_fund_onboarding;
    public static int nav_graph_main = R.id.nav_graph_main;
    public static int nav_graph_predicted_performance_details =
            R.id.nav_graph_predicted_performance_details;
    public static int nsv_container = R.id.nsv_container;
    public static int nsv_select_account_type = R.id.nsv_select_account_type;
    public static int pb_loading = R.id.pb_loading;
    public static int plum_head = R.id.plum_head;
    public static int pmb_confirm = R.id.pmb_confirm;
    public static int pmb_continue = R.id.pmb_continue;
    public static int pmb_learn_about_both = R.id.pmb_learn_about_both;
    public static int pmr_address = R.id.pmr_address;
    public static int pmr_birthdate = R.id.pmr_birthdate;
    public static int pmr_name = R.id.pmr_name;
    public static int priroDexDetailsFragment = R.id.priroDexDetailsFragment;
    public static int predicted_performance_chart = R.id.predicted_performance_chart;
    public static int psicv_investor_card = R.id.psicv_investor_card;
    public static int psl_timeline = R.id.psl_timeline;
    public static int ptb_toolbar = R.id.ptb_toolbar;
    public static int resumeOnboardingFragment = R.id.resumeOnboardingFragment;
    public static int rv_account_types = R.id.rv_account_types;
    public static int scroll_container = R.id.scroll_container;
    public static int successInitial = R.id.successInitial;
    public static int tiet_nin = R.id.tiet_nin;
    public static int til_nin = R.id.til_nin;
    public static int toolbar = R.id.toolbar;
    public static int tv_chart_title = R.id.tv_chart_title;
    public static int tv_in_thirty_years = R.id.tv_in_thirty_years;
    public static int tv_in_thirty_years_title = R.id.tv_in_thirty_years_title;
    public static int tv_kii_title = R.id.tv_kii_title;
    public static int tv_monthly_deposit = R.id.tv_monthly_deposit;
    public static int tv_monthly_deposit_title = R.id.tv_monthly_deposit_title;
    public static int tv_more_info = R.id.tv_more_info;
    public static int tv_prediction_analysis = R.id.tv_prediction_analysis;
    public static int tv_projections_disclaimer = R.id.tv_projections_disclaimer;
    public static int tv_risk_disclaimer = R.id.tv_risk_disclaimer;
    /**
     * New IDs can go at any position, since no initializer depends on another; each needs a
     * matching R.id entry with the same name.
     */
    public static int tv_title = R.id.tv_title;
}
