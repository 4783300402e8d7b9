/*
 * Composable body of DetailsFragment. It reads the view model's state through Q2.b_2.a, passes the
 * current BankDetailsState to BankDetailsScreen, and hands it a callback bound to the same view
 * model.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.details;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import Q2.b_2;

public final class DetailsFragmentContent implements Function2 {
    public final DetailsFragment fragment;

    public DetailsFragmentContent(DetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            DetailsFragment fragment = this.fragment;
            // getViewModel() is called twice in one run. Both calls must give the same view model,
            // so that the callback acts on the model whose state is displayed.
            BankTransferDetailsKt.BankDetailsScreen((BankDetailsState) b_2.a(fragment.getViewModel().state, composer).getValue(), new DetailsFragment$onCreateView$1$1$1$1$1(fragment.getViewModel()), composer, 0, 0);
        }
        return Unit.a;
    }
}
