/*
 * Renders the transfer setup screen for one fragment. The outer lambda hands an inner lambda,
 * wrapped by J0.b_2.b, to L3_2.a. The inner lambda reads the view model's state through B0.c_2.p
 * and passes the current value to TransferSetupScreen.
 */
package com.renterio.transfer_impl.ui.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class TransferSetupScaffold implements Function2 {
    public final TransferSetupFragment fragment;

    public TransferSetupScaffold(TransferSetupFragment transferSetupFragment) {
        this.fragment = transferSetupFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // The body runs unless the argument masked with 0xb equals 2 and composer.i() returns
        // true; in that case only composer.D() runs.
        if ((((Number) obj2).intValue() & 0xb) != 2 || !composer.i()) {
            TransferSetupFragment transferSetupFragment = this.fragment;
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, -936991756, new Function2() {
                @Override
                // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj3, Object obj4) {
                    B0.j_2 composer2 = (B0.j_2) obj3;
                    if ((((Number) obj4).intValue() & 0xb) != 2 || !composer2.i()) {
                        // getViewModel() is called twice per run. TransferSetupLambda is built
                        // with the fragment and 1, and the third argument is bound to the view
                        // model.
                        TransferSetupScreenKt.TransferSetupScreen(B0.c_2.p(transferSetupFragment.getViewModel().state, composer2).getValue(), new TransferSetupLambda(transferSetupFragment, 1), new TransferSetupFragment$onCreateView$2$1$1$1$2(transferSetupFragment.getViewModel()), composer2, 8);
                    } else {
                        composer2.D();
                    }
                    return Unit.INSTANCE;
                }
            }), composer, 1572864, 63);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
