/*
 * Passes the data of the fragment's current success-screen model to SuccessScreen, with a new
 * callback object built on the fragment, whenever the flags check lets the call through.
 */
package com.renterio.recurring_deposits_impl.ui.successScreen;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuccessScreenContent implements Function2 {
    public final SolsaTiaSuccessFragment fragment;

    public SuccessScreenContent(SolsaTiaSuccessFragment solsaTiaSuccessFragment) {
        this.fragment = solsaTiaSuccessFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // Mask 11 is binary 1011: flags of 2 give 2 & 11 = 2, so if composer.i() is also true only
        // composer.D() runs; flags of 3 give 3 and always take the else branch.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            SuccessScreenModel model = (SuccessScreenModel) this.fragment.successScreenModel.getValue();
            SuccessScreenKt.SuccessScreen(model.data, null, new SolsaTiaSuccessFragment$onCreateView$1$1$1$1(this.fragment), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
