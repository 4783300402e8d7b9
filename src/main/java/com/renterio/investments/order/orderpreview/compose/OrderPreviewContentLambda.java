/*
 * Composes the order-preview sheet from captured content, actions, back callback and modifier. It
 * keeps one `OrderPreviewActionLambda` (selector 2) in a remembered slot and passes it, with the
 * other captured values, to `ScreenKt.showSheet`.
 */
package com.renterio.investments.order.orderpreview.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.orderpreview.OrderPreviewActions;
import app.orderpreview.OrderPreviewState;

public final class OrderPreviewContentLambda implements Function2 {
    public final Function0<Unit> $onBack;
    public final OrderPreviewState.Content $orderPreviewState;
    public final OrderPreviewActions $uiModel;
    public final Modifier $modifier;

    public OrderPreviewContentLambda(OrderPreviewState.Content content, OrderPreviewActions orderPreviewActions, Function0<Unit> onBack, Modifier modifier) {
        this.$orderPreviewState = content;
        this.$uiModel = orderPreviewActions;
        this.$onBack = onBack;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composable, Object i) {
        // Casts and unboxes the arguments for the typed overload and returns `Unit`.
        invoke((Composer) composable, ((Number) i).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips the sheet when the masked flags equal 2 and the composer allows skipping.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The callback is remembered and only recreated when the actions change.
            composer.startReplaceableGroup(-1628270752);
            OrderPreviewActions uiModel = this.$uiModel;
            boolean changed = composer.changed(uiModel);
            Object remembered = composer.rememberedValue();
            // The first composition finds the empty marker, so the callback is created then even
            // without a change.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new OrderPreviewActionLambda(uiModel, 2);
                composer.updateRememberedValue(remembered);
            }
            // The remembered value is used as a one-argument function, so whatever
            // `OrderPreviewActionLambda` builds must accept one argument.
            Function1 function1 = (Function1) remembered;
            composer.endReplaceableGroup();
            // The same actions object goes in both directly and inside the remembered callback.
            ScreenKt.showSheet(this.$orderPreviewState, this.$uiModel, this.$onBack, function1, this.$modifier, composer, 8);
        }
    }
}
