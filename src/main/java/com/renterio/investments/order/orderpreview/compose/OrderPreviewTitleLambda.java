/*
 * Composes the order-preview app bar through `ScreenKt.showAppBar`, with a fixed title resource,
 * the captured back callback and the actions' skip callback.
 */
package com.renterio.investments.order.orderpreview.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.orderpreview.OrderPreviewActions;

import app.resources2.StringResourceIds;

public final class OrderPreviewTitleLambda implements Function2 {
    public final Function0<Unit> $onBack;
    public final OrderPreviewActions $uiModel;

    public OrderPreviewTitleLambda(Function0<Unit> onBack, OrderPreviewActions orderPreviewActions) {
        this.$onBack = onBack;
        this.$uiModel = orderPreviewActions;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Casts and unboxes the arguments for the typed overload and returns `Unit`.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips the bar when the masked flags equal 2 and the composer allows skipping.
        if ((i & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The skip callback is read from the actions on each composition, so a new actions
            // object takes effect at the next recomposition.
            ScreenKt.showAppBar(StringResourceIds.investmentsOrderPreview_title, 0, composer, this.$onBack, this.$uiModel.onSkipClicked);
        }
    }
}
