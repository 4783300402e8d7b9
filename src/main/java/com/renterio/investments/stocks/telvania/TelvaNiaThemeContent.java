/*
 * Outer layer of the TelvaNia sheet. On a drawing call it turns the view model's state into
 * uiState and wraps a TelvaNiaSheetContent holding it under the fixed integer 1860892054. It
 * passes the wrapper to w_2.a together with the value h_2.b.b returns for the sheet.
 */
package com.renterio.investments.stocks.telvania;

import B0.j_2;
import B0.l0_2;
import B0.w_2;

import e.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TelvaNiaThemeContent implements Function2 {
    public final TelvaNiaBottomSheet sheet;

    public TelvaNiaThemeContent(TelvaNiaBottomSheet telvaNiaBottomSheet) {
        this.sheet = telvaNiaBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        if ((((Number) p2).intValue() & 11) != 2 || !((j_2) p1).i()) {
            final j_2 composer = (j_2) p1;
            // uiState is rebuilt from the view model's state on every pass.
            // TelvaNiaSheetContent reads its value.
            l0_2 uiState = B0.c_2.p(sheet.getViewModel().state, composer);
            // uiState is created before the wrapper so that this same instance reaches
            // TelvaNiaSheetContent.
            w_2.a(h_2.b.b(sheet), J0.b_2.b(composer, 1860892054, new TelvaNiaSheetContent(sheet, uiState)), composer, 56);
        } else {
            ((j_2) p1).D();
        }
        return Unit.INSTANCE;
    }
}
