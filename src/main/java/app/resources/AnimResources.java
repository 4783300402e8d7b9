/*
 * Exposes each R.anim animation id as a static int field of the same name, copied once when the
 * class is initialized; the private constructor leaves the class with no instances.
 */
package app.resources;

public final class AnimResources {
    public static int fade_in = com.renterio.app.R.anim.fade_in;

    public static int from_left_in = com.renterio.app.R.anim.from_left_in;

    public static int from_left_out = com.renterio.app.R.anim.from_left_out;

    public static int from_right_in = com.renterio.app.R.anim.from_right_in;

    public static int from_right_out = com.renterio.app.R.anim.from_right_out;

    public static int slide_down = com.renterio.app.R.anim.slide_down;

    public static int slide_up = com.renterio.app.R.anim.slide_up;

    private AnimResources() {
    }
}
