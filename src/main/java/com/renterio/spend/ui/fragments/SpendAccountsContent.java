/*
 * Passes the current SpendAccountsView.State from the m1_2 holder to LinkedAccountsScreen,
 * together with a callback object bound to the fragment; the state is read on each pass that
 * renders.
 */
package com.renterio.spend.ui.fragments;

import B0.j_2;
import B0.m1_2;

import com.renterio.spend.ui.models.SpendAccountsView;
import com.renterio.spend.ui.screens.balances.BalancesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpendAccountsContent implements Function2 {
    public final SpendAccountsFragment fragment;
    public final m1_2<SpendAccountsView.State> state;

    public SpendAccountsContent(SpendAccountsFragment fragment, m1_2<SpendAccountsView.State> mutableState) {
        this.fragment = fragment;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        j_2 composer = (j_2) composerObject;
        // Skip recomposition when nothing changed and the composer allows skipping.
        if (((((Number) changed).intValue() & 11) ^ 2) == 0 && composer.i()) {
            composer.D();
        } else {
            // A new SpendAccountsFragment$onCreateView$1$1$1$1 is built with the fragment on every
            // rendering pass, and the trailing 8 is passed as the call's int argument.
            BalancesScreenKt.LinkedAccountsScreen((SpendAccountsView.State) this.state.getValue(), new SpendAccountsFragment$onCreateView$1$1$1$1(this.fragment), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
