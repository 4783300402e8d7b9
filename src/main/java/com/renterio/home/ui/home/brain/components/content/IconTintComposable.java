/*
 * Draws a BackgroundBox in the theme's warning colour. The modifier is chosen by the variant fixed
 * at construction.
 */
package com.renterio.home.ui.home.brain.components.content;

import remote.image.BackgroundBoxKt;
import remote.image.ThemeColorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

public final class IconTintComposable implements Function2 {
    /**
     * Only zero is special. A value of 0 keeps the bare modifier, while any other value, such as 1
     * or -1, applies Q0.a_2.f with 4 and m0.h_2.a.
     */
    public final int variant;

    public IconTintComposable(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        N0.g_2 modifier;
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The warning colour is read from the theme before the variant check, so both branches
            // draw with the same colour.
            long jWarningColor = ThemeColorsKt.warningColor(A1_2.a(composer), composer);
            int variant = this.variant;
            if (variant == 0) {
                modifier = N0.g_2.a_6;
            } else {
                N0.g_2.a_2 modifierCompanion = N0.g_2.a_6;
                I1.g_2.a_2 sizeCompanion = I1.g_2.b;
                // This call builds on the bare modifier companion, so the non-zero variant still
                // starts from the same base that variant 0 uses.
                modifier = Q0.a_2.f(modifierCompanion, 4, m0.h_2.a, false, 28);
            }
            BackgroundBoxKt.BackgroundBox(modifier, 0.0f, jWarningColor, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
