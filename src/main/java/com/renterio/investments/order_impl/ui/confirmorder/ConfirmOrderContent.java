/*
 * Composable body for the confirm-order screen. When the pass is not skipped, it reads the current
 * OrderConfirmState from the fragment's view model and hands it, with that view model's actions,
 * to ConfirmOrderScreen. ConfirmOrderScaffold wraps it with J0.b_2.b and passes it to L3_2.a.
 */
package com.renterio.investments.order_impl.ui.confirmorder;

import B0.j_2;

import com.renterio.investments.order.orderconfirm.ui.compose.ConfirmOrderScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import gk.OrderConfirmState;

public final class ConfirmOrderContent implements Function2 {

    public final ConfirmOrderFragment fragment;

    public ConfirmOrderContent(ConfirmOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        j_2 composer = (j_2) composerObject;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            ConfirmOrderFragment confirmOrderFragment = this.fragment;
            OrderConfirmState orderConfirmState = (OrderConfirmState) B0.c_2.p(
                ((ConfirmOrderViewModel) confirmOrderFragment.viewModel.getValue()).state,
                composer
            ).getValue();
            ConfirmOrderScreenKt.ConfirmOrderScreen(
                orderConfirmState,
                ((ConfirmOrderViewModel) confirmOrderFragment.viewModel.getValue()).actions,
                null,
                composer,
                8
            );

        }
        return Unit.INSTANCE;
    }
}
