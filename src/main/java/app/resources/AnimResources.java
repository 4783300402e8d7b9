package app.resources;

/**
 * Not final, so values are read at run time and may be reassigned.
 */
public final class AnimResources {
    public static int fade_in = 2130771997;

    public static int from_left_in = 2130772001;

    public static int from_left_out = 2130772002;

    public static int from_right_in = 2130772003;

    public static int from_right_out = 2130772004;

    public static int slide_down = 2130772037;

    public static int slide_up = 2130772039;

    private AnimResources() {
    }
}
