/*
 * Renders the ActionBar for a balances state, telling it whether the transaction list is empty and
 * giving it the add-bank callback.
 */
package com.renterio.spend.ui.screens.balances;

import B0.j_2;

import com.renterio.spend.ui.models.SpendAccountsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BalancesListContent implements Function2 {
    public final SpendAccountsView.State $state;
    public final Function0<Unit> $onAddBank;

    public BalancesListContent(SpendAccountsView.State state, Function0<Unit> function0) {
        this.$state = state;
        this.$onAddBank = function0;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        j_2 composer = (j_2) composerObject;
        if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composer.i()) {
            // The flag is true only when getItems() is empty; getTransactions() and getItems()
            // must return non-null values, because isEmpty() is called directly on the result.
            TransactionComposablesKt.ActionBar(this.$state.getTransactions().getItems().isEmpty(), this.$onAddBank, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
