/*
 * A stateless singleton function that draws a right-arrow drawable. When it is not skipped, it
 * gets a painter for DrawableRes.ic_arrow_right, builds a padding modifier, and hands both to
 * M_2.a together with a colour computed from A1_2.a, the composer and a tint companion.
 */
package com.renterio.home.ui.home.brain.components.content;

import T0.B_2;

import b0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingKt;

import app.resources.DrawableRes;

import q0.A1_2;

public final class ArrowPreviewComposable implements Function2 {

    public static final ArrowPreviewComposable INSTANCE = new ArrowPreviewComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The drawable resource is resolved on every non-skipped invocation; nothing is cached
            // in this singleton.
            W0.c_2 painter = n1.d_2.a(composer, DrawableRes.ic_arrow_right);
            N0.g_2.a_2 modifierCompanion = N0.g_2.a_6;
            I1.g_2.a_2 sizeCompanion = I1.g_2.b;
            // Only the first padding value, 32, is non-zero; the other three are passed as 0.0f.
            N0.g_2 modifierM = PaddingKt.m(modifierCompanion, 32, 0.0f, 0.0f, 0.0f, 14);
            B_2.a_2 tintCompanion = B_2.b;
            // The second argument is passed as null. The colour argument is computed inline from
            // A1_2.a, the composer (passed twice) and tintCompanion.
            M_2.a(painter, null, modifierM, null, null, 0.0f, com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(A1_2.a, composer, composer, tintCompanion), composer, 440, 56);
        }
        return Unit.INSTANCE;
    }
}
