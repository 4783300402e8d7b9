/*
 * Android view ID constants kept as mutable static ints for finding chart, title, indicator and
 * divider views in inflated layouts; the private constructor blocks instances.
 */
package resources.ids;

public final class ViewIds {
    private ViewIds() {
    }

    /**
     * Each value must match the ID the layout gives its view, or a lookup by this ID finds
     * nothing.
     */
    public static int divider = 2131362586;
    public static int dpv_chart = 2131362615;
    public static int etv_indicator = 2131362720;
    public static int gd_vertical_mid = 2131362933;
    public static int iv_day_indicator = 2131363143;
    public static int iv_indicator = 2131363158;
    public static int ll_entries = 2131363280;
    public static int pclv_timeline = 2131363789;
    public static int psl_timeline = 2131364170;
    public static int tv_chart_subtitle = 2131364975;
    public static int tv_chart_title = 2131364976;
    public static int tv_subtitle = 2131365223;
    public static int tv_title = 2131365233;
}
