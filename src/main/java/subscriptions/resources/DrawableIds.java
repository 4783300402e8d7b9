/*
 * Holds drawable resource ids as public static int fields read directly by callers; the private
 * constructor blocks instances.
 */
package subscriptions.resources;

public final class DrawableIds {

    public static int ic_auto = 2131231258;
    public static int ic_discount_offer = 2131231332;
    public static int ic_premium_upsell = 2131231452;
    public static int ic_pro_upsell = 2131231463;
    public static int ic_stocks_intro = 2131231501;
    public static int ic_target = 2131231508;
    public static int ic_ultra_upsell = 2131231520;

    private DrawableIds() {
    }
}
