/*
 * Android layout resource IDs kept as mutable static ints for inflating the chart views; the class
 * cannot be instantiated.
 */
package resources.ids;

public final class LayoutIds {
    private LayoutIds() {
    }


    public static int view_plum_amount_chart = 2131559071;
    public static int view_plum_donut_chart = 2131559082;
    public static int view_plum_donut_chart_entry = 2131559083;
    public static int view_plum_sparkline_marker = 2131559102;
}
