/*
 * Composes the order-preview bottom bar by passing the captured preview content, and three
 * callbacks taken from the captured actions, to `ScreenKt.showStatus`.
 */
package com.renterio.investments.order.orderpreview.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.orderpreview.OrderPreviewActions;
import app.orderpreview.OrderPreviewState;

public final class OrderPreviewBottomBarLambda implements Function2 {
    public final OrderPreviewState.Content $orderPreviewState;
    public final OrderPreviewActions $uiModel;

    public OrderPreviewBottomBarLambda(OrderPreviewState.Content content, OrderPreviewActions orderPreviewActions) {
        this.$orderPreviewState = content;
        this.$uiModel = orderPreviewActions;
    }

    @Override
    public final Object invoke(Object composable, Object i) {
        // Casts and unboxes the arguments for the typed overload and returns `Unit`.
        invoke((Composer) composable, ((Number) i).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips the bar when the masked flags equal 2 and the composer allows skipping.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The callbacks are read from the actions on each composition: error dismissal,
            // confirm and disclaimer, in that order.
            ScreenKt.showStatus(this.$orderPreviewState, this.$uiModel.onErrorDismissed, this.$uiModel.onConfirmClicked, this.$uiModel.onDisclaimerClicked, composer, 8);
        }
    }
}
