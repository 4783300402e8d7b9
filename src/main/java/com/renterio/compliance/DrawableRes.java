/*
 * Four drawable resource ids held as mutable public static ints in a class that cannot be
 * instantiated.
 */
package com.renterio.compliance;

public final class DrawableRes {
    public static int background_gradient_circle = 2131230995;
    public static int ic_documents = 2131231336;
    public static int ic_hourglass = 2131231376;
    public static int ic_mini_id = 2131231414;

    private DrawableRes() {
    }
}
