/*
 * Composable body for the order-preview screen. Unless the pass is skipped, it reads
 * OrderPreviewState from the fragment's view model. It then passes that state, the view model's
 * callbacks and an OrderPreviewLambda bound to the hosting ComposeView to
 * OrderPreviewComposables2.showScreen.
 */
package com.renterio.investments.order_impl.ui.previeworder;

import B0.j_2;

import androidx.compose.ui.platform.ComposeView;

import app.orderpreview.OrderPreviewState;

import com.renterio.investments.order.orderpreview.compose.OrderPreviewComposables2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderPreviewContent implements Function2 {

    public final OrderPreviewFragment fragment;
    public final ComposeView $composeView;

    public OrderPreviewContent(OrderPreviewFragment orderPreviewFragment, ComposeView composeView) {
        this.fragment = orderPreviewFragment;
        this.$composeView = composeView;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        j_2 composer = (j_2) composerObject;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            OrderPreviewFragment orderPreviewFragment = this.fragment;
            OrderPreviewState orderPreviewState = (OrderPreviewState) B0.c_2.p(
                ((OrderPreviewViewModel) orderPreviewFragment.viewModel.getValue()).state,
                composer
            ).getValue();
            OrderPreviewComposables2.showScreen(
                orderPreviewState,
                ((OrderPreviewViewModel) orderPreviewFragment.viewModel.getValue()).callbacks,
                new OrderPreviewLambda(this.$composeView, 2),
                null,
                composer,
                0
            );

        }
        return Unit.INSTANCE;
    }
}
