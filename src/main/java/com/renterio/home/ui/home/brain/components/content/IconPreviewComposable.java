/*
 * A stateless singleton preview that draws a BackgroundBox. When it is not skipped, it passes a
 * null modifier, a 0.0f value, and a colour computed from A1_2.a and the composer.
 */
package com.renterio.home.ui.home.brain.components.content;

import remote.image.BackgroundBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

public final class IconPreviewComposable implements Function2 {

    public static final IconPreviewComposable INSTANCE = new IconPreviewComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The colour is computed on every non-skipped invocation; nothing is stored in the
            // singleton.
            BackgroundBoxKt.BackgroundBox(null, 0.0f, com.ixsafen.android.sdk.capture.ui.camera.util.c_2.b(A1_2.a, composer, composer), composer, 0, 5);
        }
        return Unit.INSTANCE;
    }
}
