/*
 * Draws an icon image from the resource id given at construction. The image gets a size taken from
 * the dim_24 dimension and a color filter, and its modifier is tagged ic_search through
 * ModifierExtKt.testTag.
 */
package com.renterio.ui.compose.appbar;

import T0.B_2;
import T0.q_2;

import androidx.compose.foundation.layout.t_2;

import b0.M_2;

import com.renterio.ui.compose.utils.ModifierExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

import app.resources.DimenResources;

public final class SearchIconContent implements Function2<B0.j_2, Integer, Unit> {
    public final int $icon;

    public SearchIconContent(int i) {
        this.$icon = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(B0.j_2 composer, Integer num) {
        B0.j_2 composer2 = composer;
        // When the argument masked with 11 equals 2 and the composer's i() is true, D() runs and
        // no icon is drawn; otherwise the painter is loaded afresh from $icon.
        if ((num.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            W0.c_2 painter = n1.d_2.a(composer2, this.$icon);
            B_2.a_2 companion = B_2.b;
            q_2 colorFilter = com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(A1_2.a, composer2, composer2, companion);
            N0.g_2 modifierN = t_2.n(N0.g_2.a_6, n1.e_2.a(composer2, DimenResources.dim_24));
            // The tagged, sized modifier is the third argument, and the color filter built above
            // is the seventh.
            M_2.a(painter, "", ModifierExtKt.testTag(modifierN, "ic_search"), null, null, 0.0f, colorFilter, composer2, 56, 56);
        }
        return Unit.INSTANCE;
    }
}
