/*
 * Android drawable resource IDs kept as mutable static ints; the private constructor blocks
 * instances.
 */
package resources.drawables;

public final class DrawableIds {
    private DrawableIds() {
    }

    public static int ic_google_pay_mark = 2131231367;
    public static int pattern_all_done = 2131231848;
    public static int pattern_all_done_triangle = 2131231849;
}
