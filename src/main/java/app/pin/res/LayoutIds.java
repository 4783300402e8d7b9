/*
 * Holds mutable static integer ids for two layout resources, with no instances.
 */
package app.pin.res;

public final class LayoutIds {

    public static int numberkeyboard_layout = 2131558848;
    public static int view_plum_pin_component = 2131559093;

    private LayoutIds() {
    }
}
