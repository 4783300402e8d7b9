/*
 * Holds shared preview content as nine J0.a_2 values, each built from an int key, false and one
 * preview singleton. Five preview classes draw a surface-colored container around one of these
 * fields. The static block also builds a J0.a_2 around each of those five but keeps none of them.
 * countPreview holds BadgeNullPreview, mediumTextPreview holds BadgeEmptyStringPreview,
 * largeTextPreview holds BadgeEmptyListPreview, twoStringsPreview holds BadgeTwoStringsPreview and
 * checkedPreview holds BadgeCheckedPreview.
 */
package com.renterio.ui.compose.badge;

import org.jetbrains.annotations.NotNull;

public final class BadgePreviews {
    @NotNull
    public static final BadgePreviews INSTANCE = new BadgePreviews();

    @NotNull
    public static final J0.a_2 dotPreview;

    @NotNull
    public static final J0.a_2 iconPreview;

    @NotNull
    public static final J0.a_2 iconAltPreview;

    @NotNull
    public static final J0.a_2 iconSecondPreview;

    @NotNull
    public static final J0.a_2 countPreview;

    @NotNull
    public static final J0.a_2 mediumTextPreview;

    @NotNull
    public static final J0.a_2 twoStringsPreview;

    @NotNull
    public static final J0.a_2 largeTextPreview;

    @NotNull
    public static final J0.a_2 checkedPreview;

    // The wrapping previews are created here but not kept in fields
    static {
        dotPreview = new J0.a_2(-2064240408, false, BadgeDotPreview.INSTANCE);
        iconPreview = new J0.a_2(431967612, false, BadgeIconPreview.INSTANCE);
        iconAltPreview = new J0.a_2(109898210, false, BadgeIconAltPreview.INSTANCE);
        iconSecondPreview = new J0.a_2(1348190133, false, BadgeIconSecondPreview.INSTANCE);
        // Each field is assigned on the line before the unkept J0.a_2 built around the preview
        // class that reads it. For example, countPreview is assigned here and BadgeCountPreview is
        // wrapped next.
        countPreview = new J0.a_2(2027340194, false, BadgeNullPreview.INSTANCE);
        new J0.a_2(-1515956890, false, BadgeCountPreview.INSTANCE);
        mediumTextPreview = new J0.a_2(-1839630150, false, BadgeEmptyStringPreview.INSTANCE);
        new J0.a_2(-2071617674, false, BadgeMediumTextPreview.INSTANCE);
        twoStringsPreview = new J0.a_2(1289571535, false, BadgeTwoStringsPreview.INSTANCE);
        new J0.a_2(1687860363, false, BadgeSmallTextPreview.INSTANCE);
        largeTextPreview = new J0.a_2(69823075, false, BadgeEmptyListPreview.INSTANCE);
        new J0.a_2(1048803367, false, BadgeLargeTextPreview.INSTANCE);
        checkedPreview = new J0.a_2(-788912589, false, BadgeCheckedPreview.INSTANCE);
        new J0.a_2(1616380655, false, BadgeOutlinePreview.INSTANCE);
    }
}
