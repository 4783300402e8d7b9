/*
 * Builds the colour set for a timeline cell, fills each colour the caller did not set with a
 * fallback, and wraps the five values in a PlumTimelineCellColors. The work sits between
 * composer.v(1040116614) and composer.I(), and the method reaches both on its one path.
 */
package com.renterio.ui.compose.list_item;

import T0.A_2;

import remote.image.ThemeColorsKt;

import org.jetbrains.annotations.NotNull;

import q0.A1_2;

public final class ListItemDefaults {

    @NotNull
    public static final ListItemDefaults INSTANCE = new ListItemDefaults();

    private ListItemDefaults() {
    }

    @NotNull
    public static PlumTimelineCellColors defaultColors(long topLineColor, long bottomLineColor, long chipColor, long subtitleColor, long dividerColor, B0.j_2 composer, int defaultMask) {
        composer.v(1040116614);
        // Each bit of defaultMask replaces one argument: 1 top line, 2 bottom line, 4 chip, 8
        // subtitle, 16 divider. With mask 5, topLineColor and chipColor become A_2.l and the other
        // three keep the values passed in.
        if ((defaultMask & 1) != 0) {
            A_2.b.getClass();
            topLineColor = A_2.l;
        }
        if ((defaultMask & 2) != 0) {
            A_2.b.getClass();
            bottomLineColor = A_2.l;
        }
        if ((defaultMask & 4) != 0) {
            A_2.b.getClass();
            chipColor = A_2.l;
        }
        if ((defaultMask & 8) != 0) {
            A_2.b.getClass();
            subtitleColor = A_2.l;
        }
        if ((defaultMask & 16) != 0) {
            A1_2.a.getClass();
            dividerColor = ThemeColorsKt.dividerColor(A1_2.a(composer), composer);
        }
        PlumTimelineCellColors plumTimelineCellColors = new PlumTimelineCellColors(topLineColor, bottomLineColor, chipColor, subtitleColor, dividerColor, null);
        composer.I();
        return plumTimelineCellColors;
    }
}
