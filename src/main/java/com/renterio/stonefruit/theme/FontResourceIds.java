/*
 * Holds integer resource ids for eight font files, two families in four weights each; the private
 * constructor keeps the class from being instantiated.
 */
package com.renterio.stonefruit.theme;

public final class FontResourceIds {
    public static int inter_bold = 2131296260;
    public static int inter_extrabold = 2131296261;
    public static int inter_medium = 2131296262;
    public static int inter_regular = 2131296263;
    public static int stonefruit_bold = 2131296271;
    public static int stonefruit_extrabold = 2131296272;
    public static int stonefruit_medium = 2131296273;
    public static int stonefruit_regular = 2131296274;

    private FontResourceIds() {
    }
}
