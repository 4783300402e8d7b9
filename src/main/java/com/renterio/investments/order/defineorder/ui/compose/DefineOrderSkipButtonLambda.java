/*
 * Composes an optional skip text button from a captured skip callback. If the callback is null,
 * nothing is composed.
 */
package com.renterio.investments.order.defineorder.ui.compose;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import ui.button.TextButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.resources2.StringResourceIds;

public final class DefineOrderSkipButtonLambda implements Function2 {
    public final Function0<Unit> $onSkip;

    public DefineOrderSkipButtonLambda(Function0<Unit> onSkip) {
        this.$onSkip = onSkip;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casts the composer, unboxes the flags and returns `Unit`, so the object works as a plain
        // two-argument function.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        Modifier modifier;
        // This returns early, without composing, when the masked flags equal 2 and the composer
        // allows skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        Function0<Unit> onSkip = this.$onSkip;
        // The skip button is only shown when a skip action is given.
        if (onSkip != null) {
            modifier = t_2.u(Modifier.Companion, null, 3);
            // The same callback that gates the button becomes its click action, so tapping it runs
            // `onSkip` directly.
            TextButtonKt.TextButton(StringResources_androidKt.e(composer, StringResourceIds.skipButtonKey), modifier, 0L, null, false, null, false, onSkip, composer, 48, 124);
        }
    }
}
