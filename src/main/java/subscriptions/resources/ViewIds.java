/*
 * Collects int identifiers as public static fields of one class that cannot be instantiated, so
 * callers read them through the class wherever an int id is expected. The values are plain
 * literals, and nothing here checks at runtime that an id exists. Because the fields are not
 * final, the Java compiler does not inline them into callers, and each use reads the field's
 * current value.
 */
package subscriptions.resources;

public final class ViewIds {


    /**
     * Fields appear in ascending numeric order, which also matches the ASCII order of their names,
     * with uppercase before lowercase and underscore before lowercase letters.
     */
    public static int BillingFragment = 2131361798;

    public static int CancellationOfferFragment = 2131361802;

    public static int ManageSubscriptionFragment = 2131361828;

    public static int StartSubscriptionFragment = 2131361859;

    /**
     * Each action_ field names two of the identifiers around it, joined by _to_; for example, this
     * one joins ManageSubscriptionFragment and BillingFragment.
     */
    public static int action_ManageSubscriptionFragment_to_BillingFragment = 2131361919;

    public static int action_ManageSubscriptionFragment_to_CancellationOfferFragment = 2131361920;

    public static int action_StartSubscriptionFragment_to_SubscriptionDetailsFragment = 2131361922;

    /**
     * This value and its two neighbours, 2131361922 to 2131361924, are consecutive, as are the
     * other action_StartSubscriptionFragment_to_ entries.
     */
    public static int action_StartSubscriptionFragment_to_nav_graph_investments_onboarding_legal = 2131361923;

    public static int action_StartSubscriptionFragment_to_nav_graph_terms_and_conditions = 2131361924;

    public static int action_SubscriptionUpsellFragment_to_StartSubscription = 2131361925;

    public static int action_SubscriptionsOptionsFragment_to_SubscriptionInformationNavGraph =
            2131361926;

    public static int action_cancellationOffer_fragment_to_profile_fragment = 2131361954;

    public static int cl_ctas_container = 2131362383;

    public static int cpi_loading = 2131362494;

    public static int delayedThird = 2131362548;

    public static int etv = 2131362694;

    /**
     * Pairs such as firstSet and firstTransition differ by exactly 1, as do secondSet and
     * secondTransition.
     */
    public static int firstSet = 2131362818;

    public static int firstTransition = 2131362819;

    public static int fourthSet = 2131362866;

    public static int frameLayout = 2131362873;

    public static int include_loading = 2131363026;

    public static int iv_background = 2131363130;

    public static int ll_content = 2131363270;

    public static int ll_history = 2131363285;

    public static int ll_manage = 2131363292;

    public static int ll_no_history = 2131363300;

    public static int mb_continue = 2131363386;

    public static int motion_layout = 2131363444;

    /**
     * The nav_graph_ fields form one contiguous alphabetical block, and three of them are targets
     * named inside the action_ fields above.
     */
    public static int nav_graph_cancellation_offer = 2131363498;

    public static int nav_graph_details_subscription = 2131363518;

    public static int nav_graph_investments_onboarding_legal = 2131363543;

    public static int nav_graph_main = 2131363550;

    public static int nav_graph_manage_subscription = 2131363551;

    public static int nav_graph_subscription_upsell = 2131363598;

    public static int nav_graph_subscriptions = 2131363599;

    public static int nav_graph_your_account = 2131363609;

    public static int nsv_subscription_details = 2131363693;

    public static int nsv_subscriptions = 2131363694;

    public static int pmb_action = 2131363865;

    public static int pmb_secondary_action = 2131363914;

    public static int pmr_billing = 2131363946;

    public static int pmr_cancel = 2131363949;

    public static int pmr_change_plans = 2131363952;

    public static int pmr_promoted_feature = 2131364012;

    public static int pmr_row = 2131364021;

    public static int pmr_upcoming = 2131364041;

    public static int pscv = 2131364165;

    public static int psid_id = 2131364167;

    public static int rv_features = 2131364339;

    public static int rv_history = 2131364342;

    public static int rv_product_features = 2131364358;

    public static int rv_products = 2131364359;

    public static int rv_what_else = 2131364382;

    public static int secondSet = 2131364423;

    public static int secondTransition = 2131364424;

    public static int sfl_root = 2131364452;

    public static int subs_transition = 2131364615;

    /**
     * Lowercase subscriptionUpsellFragment and subscriptionsOptionsFragment differ from the
     * capitalized names used inside the action_ fields, so a lookup by name must match the exact
     * case.
     */
    public static int subscriptionUpsellFragment = 2131364618;

    public static int subscriptionsOptionsFragment = 2131364619;

    public static int tabs = 2131364642;

    public static int thirdSet = 2131364679;

    public static int thirdTransition = 2131364680;

    public static int thirdTransitionDelayed = 2131364681;

    public static int toolbar = 2131364854;

    public static int tv_actions_title = 2131364924;

    public static int tv_features_title = 2131365034;

    public static int tv_investing_info = 2131365060;

    public static int tv_next_actions_title = 2131365112;

    public static int tv_no_history_hint = 2131365114;

    public static int tv_screen_subtitle = 2131365186;

    public static int tv_screen_subtitle_end = 2131365187;

    /**
     * The tv_screen_ subtitle and title fields, with their _end variants, hold four consecutive
     * values from 2131365186 to 2131365189.
     */
    public static int tv_screen_title = 2131365188;

    public static int tv_screen_title_end = 2131365189;

    public static int tv_title = 2131365233;

    public static int tv_what_else = 2131365264;

    public static int v_divider_cards = 2131365301;

    public static int v_divider_features = 2131365304;

    public static int withTabs = 2131365453;

    public static int withoutTabs = 2131365458;

    /**
     * Private and empty, so the class has no instances and every field is reached statically.
     */
    private ViewIds() {
    }
}
