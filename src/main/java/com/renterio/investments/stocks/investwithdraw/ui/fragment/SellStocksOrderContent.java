/*
 * Draws the sell-order definition screen in the same way as the buy screen, but takes the view
 * model from the fragment's viewModelLazy. It reads the DefineOrder.ScreenState through Q2.b_2.a,
 * then calls DefineOrderScreen with that state, the view model's actions and a callback bound to
 * the fragment. A skipped call only invokes D() on p1.
 */
package com.renterio.investments.stocks.investwithdraw.ui.fragment;

import B0.j_2;

import app.di.modules2.DefineOrder;

import com.renterio.investments.order.defineorder.ui.compose.DefineOrderComponents;
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.SellStocksOrderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SellStocksOrderContent implements Function2 {
    public final SellStocksOrderFragment fragment;

    public SellStocksOrderContent(SellStocksOrderFragment sellStocksOrderFragment) {
        this.fragment = sellStocksOrderFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        j_2 composer;
        if ((((Number) p2).intValue() & 11) != 2 || !((j_2) p1).i()) {
            composer = (j_2) p1;
            // viewModelLazy.getValue() is called twice per run, once for state and once for
            // actions, and each result is cast to SellStocksOrderViewModel.
            DefineOrder.ScreenState value = (DefineOrder.ScreenState) Q2.b_2.a(((SellStocksOrderViewModel) this.fragment.viewModelLazy.getValue()).state, composer).getValue();
            SellStocksOrderFragment sellStocksOrderFragment = this.fragment;
            DefineOrderComponents.DefineOrderScreen(value, ((SellStocksOrderViewModel) this.fragment.viewModelLazy.getValue()).actions, new SellStocksOrderFragment$onCreateView$2$1$1$1$1(sellStocksOrderFragment), null, composer, 0);
        } else {
            composer = (j_2) p1;
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
