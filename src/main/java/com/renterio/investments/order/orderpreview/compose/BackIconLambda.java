/*
 * Draws the `ic_back` drawable as an image when composed. It captures nothing, so one shared
 * instance serves every use.
 */
package com.renterio.investments.order.orderpreview.compose;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.resources.DrawableRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconLambda implements Function2 {
    /**
     * Shared singleton; the lambda keeps no per-use state.
     */
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casts and unboxes the arguments for the typed overload and returns `Unit`.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips drawing when the masked flags equal 2 and the composer allows skipping.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every parameter except the painter and the composer is a fixed value here.
            ImageKt.Image(PainterResources_androidKt.a(composer, DrawableRes.ic_back), "", null, null, null, 0.0f, null, composer, 56, 124);
        }
    }
}
