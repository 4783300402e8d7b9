/*
 * Renders a fixed emoji string through EmojiText, passing LegalNameComposables.previewThemeLambda
 * as an argument; that static field is read at call time, after LegalNameComposables has wrapped
 * this INSTANCE during its own initialization.
 */
package com.renterio.compliance.ui.overview.legalName;

import app.emoji.preview.EmojiTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Camera emoji shown next to the preview content.
 */
public final class CameraIconLambda implements Function2 {
    public static final CameraIconLambda INSTANCE = new CameraIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            EmojiTextKt.EmojiText("\ud83d\udcf7", null, 0L, LegalNameComposables.previewThemeLambda, composer, 3078, 6);
        }
        return Unit.INSTANCE;
    }
}
