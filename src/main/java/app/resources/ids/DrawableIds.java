/*
 * Holds integer ids in static fields that are not final, so callers read current values, not
 * inlined constants.
 */
package app.resources.ids;

public final class DrawableIds {
    public static int rounded_left_side_success_background = 2131231892;
    public static int rounded_right_side_success_background = 2131231895;
    public static int ic_wallet = 2131231528;
    public static int background_gradient_success_welcome_saver_card = 2131231004;

    private DrawableIds() {
    }
}
