/*
 * Static helpers: one resolves the highest surface container colour from the theme, and the other
 * emits a fixed-height spacer.
 */
package com.renterio.activity_feed_impl.ui.feed;

import remote.image.ThemeColorsKt;

import f0.l0_2;

import q0.A1_2;

public final class ActivityFeedStyleUtils {
    public static long resolveColor(A1_2 theme, B0.k_2 themeComposer, B0.k_2 composer) {
        // The colour is looked up with A1_2.a(themeComposer) and resolved with composer, so the
        // two composers may be different objects.
        return ThemeColorsKt.surfaceContainerHighestColor(A1_2.a(themeComposer), composer);
    }

    // Emits a spacer of the given height, then closes two composer groups.
    public static void addSpacer(N0.g_2.a_2 modifier, float height, B0.k_2 composer, boolean firstFlag, boolean secondFlag) {
        // The height is applied through t_2.e on the modifier before l0_2.a emits the spacer. The
        // two W calls follow in the order of their flags.
        l0_2.a(composer, androidx.compose.foundation.layout.t_2.e(modifier, height));
        composer.W(firstFlag);
        composer.W(secondFlag);
    }
}
