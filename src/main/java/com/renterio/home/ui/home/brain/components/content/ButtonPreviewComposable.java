/*
 * A stateless singleton preview function. When it is not skipped, it calls L3_2.a with null or
 * zero arguments and uses the shared ContentPreviews.saverPreview as its content.
 */
package com.renterio.home.ui.home.brain.components.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class ButtonPreviewComposable implements Function2 {

    public static final ButtonPreviewComposable INSTANCE = new ButtonPreviewComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // saverPreview wraps SaverRulePreviewComposable, so this preview shows the same sample
            // paused saver item that SaverRulePreviewComposable builds.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, ContentPreviews.saverPreview, composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
