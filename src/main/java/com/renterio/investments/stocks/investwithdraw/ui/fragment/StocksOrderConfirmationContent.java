/*
 * Draws the order confirmation screen. On a drawing call it reads the confirmation view model's
 * state through B0.c_2.p and casts the value to OrderConfirmState. It passes that value with the
 * view model's actions to ConfirmOrderScreen, taking the view model from the fragment's
 * viewModelLazy.
 */
package com.renterio.investments.stocks.investwithdraw.ui.fragment;

import B0.j_2;

import com.renterio.investments.order.orderconfirm.ui.compose.ConfirmOrderScreenKt;
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.StocksOrderConfirmationViewModel;

import gk.OrderConfirmState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StocksOrderConfirmationContent implements Function2 {
    public final StocksOrderConfirmationFragment fragment;

    public StocksOrderConfirmationContent(StocksOrderConfirmationFragment stocksOrderConfirmationFragment) {
        this.fragment = stocksOrderConfirmationFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        j_2 composer;
        if ((((Number) p2).intValue() & 11) != 2 || !((j_2) p1).i()) {
            composer = (j_2) p1;
            // Unlike the buy, sell and preview contents, the last argument here is 8 rather than
            // 0, and no fragment callback is passed.
            ConfirmOrderScreenKt.ConfirmOrderScreen((OrderConfirmState) B0.c_2.p(((StocksOrderConfirmationViewModel) fragment.viewModelLazy.getValue()).state, composer).getValue(), ((StocksOrderConfirmationViewModel) fragment.viewModelLazy.getValue()).actions, null, composer, 8);
        } else {
            composer = (j_2) p1;
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
