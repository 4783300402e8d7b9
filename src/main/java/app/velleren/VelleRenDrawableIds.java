/*
 * Mirrors four drawable resource IDs from R as public static int fields with matching names, each
 * set once when the class is first initialized.
 */
package app.velleren;

public final class VelleRenDrawableIds {
    private VelleRenDrawableIds() {
    }

    public static int background_edittext_selector = R.drawable.background_edittext_selector;
    public static int background_stroke_smoke_light = R.drawable.background_stroke_smoke_light;
    public static int ic_paste = R.drawable.ic_paste;
    public static int rounded_corners_success_fade = R.drawable.rounded_corners_success_fade;
}
