/*
 * Singleton callback, wrapped by ComponentIcons.InfoIcon, that draws the ic_info drawable through
 * t1_2.a with an empty description string, a tint from v_2.e and a modifier. The modifier's size
 * is read from A1_2.c for this composer and passed through s_2.d, then o_2.m adds 4 on the first
 * side.
 */
package com.renterio.funds.ui.component;

import B0.j_2;

import I1.s_2;

import Kr.DrawableRes;

import N0.g_2;

import androidx.compose.foundation.layout.o_2;
import androidx.compose.foundation.layout.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.v_2;

import q0.A1_2;
import q0.t1_2;

public final class InfoIconContent implements Function2<j_2, Integer, Unit> {
    public static final InfoIconContent Instance = new InfoIconContent();

    public InfoIconContent() {
    }

    @Override
    public final Unit invoke(j_2 composer, Integer num) {
        j_2 $composer = composer;
        if (((num.intValue() & 0xb) == 2 && $composer.i()) ? false : true) {
            final W0.c_2 painter = n1.d_2.a($composer, DrawableRes.ic_info);
            final long tint = v_2.e(A1_2.a, $composer);
            g_2.a_2 modifierCompanion = g_2.a_6;
            // The size is looked up on each call, so it follows whatever A1_2.c returns for this
            // composer.
            float size = s_2.d(A1_2.c($composer).j.b.c);
            I1.g_2.a_2 dpCompanion = I1.g_2.b;
            final g_2 padding = o_2.m(t_2.e(modifierCompanion, size), 4, 0.0f, 0.0f, 0.0f, 14);
            t1_2.a(painter, "", padding, tint, $composer, 56, 0);
        } else {
            $composer.D();
        }
        return Unit.a;
    }
}
