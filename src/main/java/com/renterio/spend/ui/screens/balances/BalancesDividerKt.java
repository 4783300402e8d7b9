/*
 * Divider draws a full-width, horizontally padded box with an 8-rounded shape and a thin themed
 * border, containing the progressContent placeholders, and registers itself to be re-run.
 */
package com.renterio.spend.ui.screens.balances;

import B0.y0_2;

import app.spend.ComposableSwitch;

import q0.A1_2;
import q0.H_2;

import remote.image.ThemeColorsKt;

public final class BalancesDividerKt {
    public static final void Divider(N0.g_2 modifier, B0.j_2 composer, int i) {
        // All later calls use the composer returned by h(-1877997114), not the one passed in.
        B0.k_2 restartComposer = composer.h(-1877997114);
        // ORing with 6 sets bits 2 and 4 before masking, so with i = 0 the masked value is 2 and
        // only restartComposer.i() decides; with i = 1 it is 3 and the body always runs.
        if (((i | 6) & 11) != 2 || !restartComposer.i()) {
            // A null modifier is replaced before use. The restart block below captures
            // whatever value modifier holds at that point.
            if (modifier == null) {
                modifier = N0.g_2.a_6;
            }
            N0.g_2 fillModifier = androidx.compose.foundation.layout.t_2.u(androidx.compose.foundation.layout.t_2.d(modifier, 1.0F), null, 3);
            I1.g_2.a_2 companion = I1.g_2.b;
            N0.g_2 paddedModifier = androidx.compose.foundation.layout.o_2.k(fillModifier, 16, 0.0F, 2);
            m0.g_2 shape = m0.h_2.b(8);
            A1_2.a.getClass();
            // The border is 0.5 wide and uses the theme's primaryDimColor, read from the restart
            // composer.
            b0.q_2 border = b0.r_2.a((float) 0.5, ThemeColorsKt.primaryDimColor(A1_2.a(restartComposer), restartComposer));
            BalancesComposables3.instance.getClass();
            H_2.a(paddedModifier, shape, 0L, border, 0, BalancesComposables3.progressContent, restartComposer, 1769472, 12);
        } else {
            restartComposer.D();
        }
        // Register the block that re-runs this composable on recomposition.
        y0_2 scope = restartComposer.a0();
        if (scope != null) {
            // The incoming i and the int 23 are passed to ComposableSwitch with the modifier, so a
            // re-run receives the same flags.
            scope.d = new ComposableSwitch(modifier, i, 23);
        }
    }
}
