/*
 * Navigation button for the bank details top bar. s1_2.a receives onBackClick as its first
 * argument and the closeIcon composable from DetailsComposables.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.details;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.s1_2;

public final class DetailsAppBar implements Function2 {
    public final Function0<Unit> onBackClick;

    public DetailsAppBar(Function0<Unit> function0) {
        this.onBackClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // Touching instance runs DetailsComposables' static initialisation if needed, so
            // closeIcon has been built before it is read.
            DetailsComposables.instance.getClass();
            // The back action is drawn as closeIcon, the cross.
            J0.a_2 composableLambda = DetailsComposables.closeIcon;
            // onBackClick is passed through unchanged, so the caller decides what closing does.
            s1_2.a(this.onBackClick, null, false, null, composableLambda, composer, 24576, 14);
        }
        return Unit.a;
    }
}
