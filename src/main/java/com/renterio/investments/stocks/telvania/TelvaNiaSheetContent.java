/*
 * Draws the TelvaNia screen inside the bottom sheet. On a drawing call it passes the current value
 * of the shared uiState to TelvaNiaScreen with five callbacks. These are a DefineOrderInvoker
 * built with 5 and bound to the sheet, plus four handlers each bound to the sheet's view model.
 */
package com.renterio.investments.stocks.telvania;

import B0.j_2;
import B0.m1_2;

import app.telvania.state.TelvaNiaState;

import com.renterio.investments.order_impl.ui.defineorder.DefineOrderInvoker;
import com.renterio.investments.stocks.telvania.ui.screen.TelvaNiaScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TelvaNiaSheetContent implements Function2 {
    /**
     * This comes from TelvaNiaThemeContent, and its value is read again on every drawing call
     * rather than kept.
     */
    public final m1_2<TelvaNiaState> uiState;
    public final TelvaNiaBottomSheet sheet;

    public TelvaNiaSheetContent(TelvaNiaBottomSheet telvaNiaBottomSheet, m1_2<TelvaNiaState> state) {
        this.sheet = telvaNiaBottomSheet;
        this.uiState = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        j_2 composer;
        if ((((Number) p2).intValue() & 11) != 2 || !((j_2) p1).i()) {
            composer = (j_2) p1;
            // getViewModel() is called once per handler, so four times on each drawing call.
            TelvaNiaScreenKt.TelvaNiaScreen(uiState.getValue(), new DefineOrderInvoker(sheet, 5), new TelvaNiaBottomSheet$1$2$1$1$2(sheet.getViewModel()), new TelvaNiaBottomSheet$1$2$1$1$3(sheet.getViewModel()), new TelvaNiaBottomSheet$1$2$1$1$4(sheet.getViewModel()), new TelvaNiaBottomSheet$1$2$1$1$5(sheet.getViewModel()), composer, 0);
        } else {
            composer = (j_2) p1;
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
