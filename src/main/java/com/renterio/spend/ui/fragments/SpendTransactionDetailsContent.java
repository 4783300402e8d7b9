/*
 * Shows DetailsScreen for the transaction state held in a m1_2 holder and wires two callbacks: one
 * bound to the fragment and one bound to the fragment's view model.
 */
package com.renterio.spend.ui.fragments;

import B0.j_2;
import B0.m1_2;

import app.spend.SpendTransactionDetailsScreen;

import com.renterio.spend.ui.models.spendTracker.SpendTransactionDetailsView;
import com.renterio.spend.ui.viewModel.spendTracker.SpendTransactionDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpendTransactionDetailsContent implements Function2 {
    public final SpendTransactionDetailsFragment fragment;
    public final m1_2<SpendTransactionDetailsView.State> state;

    public SpendTransactionDetailsContent(SpendTransactionDetailsFragment fragment, m1_2<SpendTransactionDetailsView.State> mutableState) {
        this.fragment = fragment;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        j_2 composer = (j_2) composerObject;
        if (((((Number) changed).intValue() & 11) ^ 2) == 0 && composer.i()) {
            composer.D();
        } else {
            // The view model is fetched through the fragment's viewModel$delegate on every
            // rendering pass, so that delegate must be able to yield a
            // SpendTransactionDetailsViewModel whenever this runs; a cast failure here would
            // throw.
            SpendTransactionDetailsScreen.DetailsScreen((SpendTransactionDetailsView.State) this.state.getValue(), new SpendTransactionDetailsFragment$onCreateView$1$1$1$1(this.fragment), new SpendTransactionDetailsFragment$onCreateView$1$1$1$2((SpendTransactionDetailsViewModel) this.fragment.viewModel$delegate.getValue()), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
