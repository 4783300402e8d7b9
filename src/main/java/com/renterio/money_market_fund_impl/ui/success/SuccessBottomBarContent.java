/*
 * Composable lambda that draws the success screen's close control. It passes the onCloseClicked
 * handler of the SuccessViewData given at construction to s1_2.a, with
 * SuccessComposables.crossIconContent as the icon.
 */
package com.renterio.money_market_fund_impl.ui.success;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.s1_2;

public final class SuccessBottomBarContent implements Function2 {
    public final SuccessViewData viewData;

    public SuccessBottomBarContent(SuccessViewData viewData) {
        this.viewData = viewData;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((B0.j_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(B0.j_2 composer, int i) {
        if ((i & 11) != 2 || !composer.i()) {
            // The handler is read from viewData each time this runs, so it always comes from the
            // SuccessViewData passed in at construction.
            Function0<Unit> onCloseClicked = this.viewData.onCloseClicked;
            s1_2.a(onCloseClicked, null, false, null, SuccessComposables.crossIconContent, composer, 24576, 14);
        } else {
            composer.D();
        }
    }
}
