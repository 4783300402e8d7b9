/*
 * Holds two view id handles, one literal and one taken from the R class.
 */
package app.resources;

public final class IdRes {
    private IdRes() {}

    public static int fl_sad_plum = 2131362852;

    public static int iv_sad_plum = com.renterio.app.R.id.iv_sad_plum;
}
