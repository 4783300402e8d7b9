/*
 * Composes an optional skip text button for the order preview from a captured skip callback. If
 * the callback is null, the body composes nothing.
 */
package com.renterio.investments.order.orderpreview.compose;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import ui.button.TextButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.resources2.StringResourceIds;

public final class OrderPreviewSkipButtonLambda implements Function2 {
    public final Function0<Unit> $onSkip;

    public OrderPreviewSkipButtonLambda(Function0<Unit> onSkip) {
        this.$onSkip = onSkip;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casts and unboxes the arguments for the typed overload and returns `Unit`.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        Modifier modifier;
        // Skips the body when the masked flags equal 2 and the composer allows skipping.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function0<Unit> onSkip = this.$onSkip;
            // The skip button is only shown when a skip action is given.
            if (onSkip != null) {
                modifier = t_2.u(Modifier.Companion, null, 3);
                // The button's click action is the same `onSkip` that was checked above.
                TextButtonKt.TextButton(StringResources_androidKt.e(composer, StringResourceIds.skipButtonKey), modifier, 0L, null, false, null, false, onSkip, composer, 48, 124);
            }
        }
    }
}
