/*
 * A stateless singleton that, unless the skip test holds, calls ChurnCompletionPage with the fixed
 * integer 390, p1, null, an AccountPickerCallback built with 29 and a TelvaNiaScreenCallbacks
 * built with 0.
 */
package com.renterio.investments.stocks.telvania.ui.screen;

import B0.j_2;

import com.renterio.investments.order.accountpicker.AccountPickerCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarContent implements Function2 {
    /**
     * TelvaNiaComposables wraps this instance in its static block.
     */
    public static final TopBarContent INSTANCE = new TopBarContent();

    public TopBarContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        if ((((Number) p2).intValue() & 11) != 2 || !((j_2) p1).i()) {
            ChurnCompletionPageKt.ChurnCompletionPage(390, (j_2) p1, null, new AccountPickerCallback(29), new TelvaNiaScreenCallbacks(0));
        } else {
            ((j_2) p1).D();
        }
        return Unit.INSTANCE;
    }
}
