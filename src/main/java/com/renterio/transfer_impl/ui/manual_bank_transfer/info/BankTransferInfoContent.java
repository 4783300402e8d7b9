/*
 * Builds the manual bank transfer info screen for one fragment. The outer lambda wraps an inner
 * lambda with J0.b_2.b and hands it to L3_2.a. The inner lambda reads the view model's state
 * through Q2.b_2.a and passes the current value to BankTransferInfoScaffold, along with an action
 * handler bound to the same view model.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class BankTransferInfoContent implements Function2 {
    public final BankTransferFragment fragment;

    public BankTransferInfoContent(BankTransferFragment bankTransferFragment) {
        this.fragment = bankTransferFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Example: a second argument of 6 masks to 6 & 0xb = 2, so if composer.i() also returns
        // true only composer.D() runs. A value of 3 masks to 3, so the body always runs.
        if ((((Number) obj2).intValue() & 0xb) != 2 || !composer.i()) {
            BankTransferFragment bankTransferFragment = this.fragment;
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, 1886037668, new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj3, Object obj4) {
                    B0.j_2 composer2 = (B0.j_2) obj3;
                    if ((((Number) obj4).intValue() & 0xb) != 2 || !composer2.i()) {
                        // getViewModel() is called twice here, once to read its state and once to
                        // bind the action handler.
                        BankTransferInfoScreen.BankTransferInfoScaffold(Q2.b_2.a(bankTransferFragment.getViewModel().state, composer2).getValue(), new BankTransferFragment$onCreateView$1$1$1$1$1(bankTransferFragment.getViewModel()), composer2, 0, 0);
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
