/*
 * Stateless lambda that draws a BackgroundBox coloured by ThemeColorsKt.focusRingColor, applied to
 * the A1_2.a value read through the composer; previewContent in ExplainerPreviewComposables wraps
 * it.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

import remote.image.BackgroundBoxKt;
import remote.image.ThemeColorsKt;

public final class PreviewBodyLambda implements Function2 {
    /**
     * A single instance is enough because invoke reads nothing but its two arguments.
     */
    public static final PreviewBodyLambda INSTANCE = new PreviewBodyLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            BackgroundBoxKt.BackgroundBox(null, 0.0F, ThemeColorsKt.focusRingColor(A1_2.a(composer), composer), composer, 0, 5);
        }
        return Unit.INSTANCE;
    }
}
