/*
 * Draws a Separator coloured by mutedSeparatorColor of A1_2.a(composer); LegalNameComposables
 * wraps its INSTANCE, and CameraIconLambda passes that wrapper to EmojiText.
 */
package com.renterio.compliance.ui.overview.legalName;

import design.SeparatorKt;
import remote.image.ThemeColorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

public final class PreviewThemeLambda implements Function2 {
    public static final PreviewThemeLambda INSTANCE = new PreviewThemeLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // The landing package's same-named class uses separatorColor instead; the class names
            // alone do not tell the two apart.
            SeparatorKt.Separator(null, 0.0F, ThemeColorsKt.mutedSeparatorColor(A1_2.a(composer), composer), composer, 0, 5);
        }
        return Unit.INSTANCE;
    }
}
