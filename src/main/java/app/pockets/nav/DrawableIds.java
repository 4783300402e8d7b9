/*
 * Holds four named int constants in a class that cannot be instantiated; each field is static and
 * reassignable.
 */
package app.pockets.nav;

public final class DrawableIds {
    private DrawableIds() {
    }
    public static int ic_arrow_pocket_deletion = 2131231255;
    public static int cell_color_background = 2131231028;
    public static int ic_rocket_launch = 2131231476;
    public static int background_gradient_pro = 2131231002;
}
