/*
 * Holds int handles for font resources as public static literal fields on a class with a private
 * constructor; the values rise in declaration order, skipping 2131296260 to 2131296263 and
 * 2131296269.
 */
package app.resources;

public final class FontRes {
    private FontRes() {}

    public static int calibre_black = 2131296256;

    public static int calibreapp_bold = 2131296257;

    public static int calibreapp_regular = 2131296258;

    public static int calibreapp_semibold = 2131296259;

    public static int plum_bold = 2131296264;

    public static int plum_regular = 2131296265;

    public static int plum_semibold = 2131296266;

    public static int roboto_bold = 2131296267;

    public static int roboto_medium = 2131296268;

    public static int roboto_regular = 2131296270;
}
