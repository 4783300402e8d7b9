/*
 * Draws a 40-sized button with a rounded shape, zero padding and elevation, and a themed border;
 * its content is the shared add icon, and clicks run the stored callback.
 */
package com.renterio.spend.ui.screens.balances;

import B0.j_2;

import f0.j0_2;

import q0.A1_2;
import q0.C_2;
import q0.E_2;
import q0.d0_2;
import q0.g0_2;

import remote.image.ThemeColorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BalanceActionButtonContent implements Function2 {
    public final Function0<Unit> $onClick;

    public BalanceActionButtonContent(Function0<Unit> function0) {
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        j_2 composer = (j_2) composerObject;
        // The test is the inverse of the fragment wrappers' form: this branch renders when the
        // masked bits differ from 2 or composer.i() is false, for example with changed = 3.
        if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composer.i()) {
            I1.g_2.a_2 companion = I1.g_2.b;
            N0.g_2 modifierSize = androidx.compose.foundation.layout.t_2.n(N0.g_2.a_6, 40);
            m0.g_2 shape = m0.h_2.b(12);
            C_2.a.getClass();
            d0_2 colors = C_2.c(0L, composer, 7);
            // The single zero is reused for the content padding and for the first elevation value;
            // the other four elevation values are passed as 0.0F literals.
            float zero = 0;
            j0_2 contentPadding = androidx.compose.foundation.layout.o_2.a(zero);
            g0_2 elevation = C_2.b(zero, 0.0F, 0.0F, 0.0F, 0.0F, composer, 30);
            A1_2.a.getClass();
            BalancesComposables.INSTANCE.getClass();
            // The border is b0.r_2.a with width 2 and the theme's primaryDimColor, read through
            // A1_2.a(composer); $onClick is passed through unchanged as the first argument.
            E_2.a(this.$onClick, modifierSize, false, null, elevation, shape, b0.r_2.a(2, ThemeColorsKt.primaryDimColor(A1_2.a(composer), composer)), colors, contentPadding, BalancesComposables.addIconContent, composer, 905969712, 12);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
