/*
 * Draws the buy-order definition screen from the fragment's view model. On a drawing call it reads
 * the current DefineOrder.ScreenState through Q2.b_2.a. It then calls DefineOrderScreen with that
 * state, the view model's actions and a callback bound to the fragment.
 */
package com.renterio.investments.stocks.investwithdraw.ui.fragment;

import B0.j_2;

import app.di.modules2.DefineOrder;

import com.renterio.investments.order.defineorder.ui.compose.DefineOrderComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BuyStocksOrderContent implements Function2 {
    public final BuyStocksOrderFragment fragment;

    public BuyStocksOrderContent(BuyStocksOrderFragment buyStocksOrderFragment) {
        this.fragment = buyStocksOrderFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        j_2 composer;
        if ((((Number) p2).intValue() & 11) != 2 || !((j_2) p1).i()) {
            composer = (j_2) p1;
            // The state is read on every drawing call, so each run renders the latest value, and
            // getViewModel() is called again for the actions below.
            DefineOrder.ScreenState value = (DefineOrder.ScreenState) Q2.b_2.a(this.fragment.getViewModel().state, composer).getValue();
            BuyStocksOrderFragment buyStocksOrderFragment = this.fragment;
            DefineOrderComponents.DefineOrderScreen(value, this.fragment.getViewModel().actions, new BuyStocksOrderFragment$onCreateView$2$1$1$1$1(buyStocksOrderFragment), null, composer, 0);
        } else {
            composer = (j_2) p1;
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
