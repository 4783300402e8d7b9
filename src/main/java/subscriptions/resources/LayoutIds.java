/*
 * Holds layout resource ids as public static int fields read directly by callers; the private
 * constructor blocks instances, so the fields are only reached through the class.
 */
package subscriptions.resources;

public final class LayoutIds {

    public static int fragment_billing = 2131558493;

    public static int fragment_manage_subscription = 2131558577;

    public static int fragment_start_subscription = 2131558672;

    public static int fragment_subscriptions_options = 2131558678;

    public static int row_available_feature = 2131558962;

    public static int row_subscription_card = 2131559025;

    public static int view_subscription_options_shimmer_placeholder = 2131559114;

    private LayoutIds() {
    }
}
