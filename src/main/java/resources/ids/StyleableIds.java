/*
 * Android styleable data for three custom chart views. Each int[] lists the attribute resource IDs
 * a view reads, and each named int is an index into its array, as used with a TypedArray from
 * obtainStyledAttributes.
 */
package resources.ids;

public final class StyleableIds {
    private StyleableIds() {
    }

    /**
     * Fields with no initializer default to 0 and so select the first attribute in their array.
     */
    public static int PlumDonutChartView_pdcv_background_line_color;
    public static int PlumDonutChartView_pdcv_gap_angle = 1;
    public static int PlumDonutChartView_pdcv_gap_angle_width = 2;
    public static int PlumDonutChartView_pdcv_line_width = 3;
    public static int PlumDonutChartView_pdcv_subtitle = 4;
    public static int PlumDonutChartView_pdcv_title = 5;
    public static int PlumPerformanceChartView_ppcv_period_chip_layout;
    public static int PlumSparkLine_psl_animation_duration;
    public static int PlumSparkLine_psl_background_color = 1;
    /**
     * Index 2 selects the third entry of PlumSparkLine, the third value in the array below.
     */
    public static int PlumSparkLine_psl_chart_color = 2;
    public static int PlumSparkLine_psl_chart_fill_drawable = 3;
    public static int PlumSparkLine_psl_chart_gradient_color_enabled = 4;
    public static int PlumSparkLine_psl_chart_touch_marker_enabled = 5;
    public static int PlumSparkLine_psl_min_max_enabled = 6;
    public static int PlumSparkLine_psl_min_max_text_color = 7;
    public static int PlumSparkLine_psl_min_max_text_size = 8;

    /**
     * Array lengths 6, 1 and 9 match the index ranges 0 to 5, 0 and 0 to 8 above; reordering an
     * array without updating its indexes reads the wrong attribute.
     */
    public static int[] PlumDonutChartView = {2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862};
    public static int[] PlumPerformanceChartView = {2130969981};
    public static int[] PlumSparkLine = {2130970036, 2130970037, 2130970038, 2130970039, 2130970040, 2130970041, 2130970042, 2130970043, 2130970044};
}
