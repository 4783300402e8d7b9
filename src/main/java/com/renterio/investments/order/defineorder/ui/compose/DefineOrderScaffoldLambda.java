/*
 * Composes the define-order screen from five captured values: the modifier, the order content, a
 * back callback, the actions and the snackbar host state. On each pass it wraps two nested bodies,
 * `DefineOrderTypeLambda` and `PaddedContentLambda`, and hands both with the modifier to
 * `ScaffoldKt.b`. These captured values are the only state, and every composition reads them.
 */
package com.renterio.investments.order.defineorder.ui.compose;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.di.modules2.DefineOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.HostState;

public final class DefineOrderScaffoldLambda implements Function2 {
    public final DefineOrder.Actions $this_Scaffold;
    public final DefineOrder.ScreenState.Content $this_with;
    public final Modifier $modifier;
    public final Function0<Unit> $onBack;
    public final HostState $snackbarHostState;

    public DefineOrderScaffoldLambda(Modifier modifier, DefineOrder.ScreenState.Content content, Function0<Unit> onBack, DefineOrder.Actions actions, HostState snackbarHostState) {
        this.$modifier = modifier;
        this.$this_with = content;
        this.$onBack = onBack;
        this.$this_Scaffold = actions;
        this.$snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        // The untyped entry point casts its arguments, unboxes the change flags and always returns
        // `Unit`, so callers that only see `Function2` reach the typed method.
        invoke((Composer) composer, ((Number) i).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the masked change flags equal 2 and the composer allows skipping, the whole body is
        // skipped and the earlier output is kept.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The back callback is passed into the slot that `DefineOrderTypeLambda` stores as its
            // toggle callback.
            ComposableLambdaImpl summary = ComposableLambdaKt.b(composer, 1168290446, new DefineOrderTypeLambda(this.$this_with, this.$onBack, this.$this_Scaffold));
            ComposableLambdaImpl summary2 = ComposableLambdaKt.b(composer, -298383673, new PaddedContentLambda(this.$this_with, this.$this_Scaffold, this.$snackbarHostState));
            // The first wrapper goes in as the third argument and the second near the end; all
            // other arguments are fixed values.
            ScaffoldKt.b(this.$modifier, null, summary, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, summary2, composer, 384, 12582912, 0x1FFFA);
        }
    }
}
