/*
 * Renders the bottom action bar for one explainer state by reading the current Boolean from the
 * $isLoading holder and passing it, with $state and $onAction, to BottomActionBar.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen;

import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExplainerBodyContent implements Function2 {
    public final ExplainerUiState $state;
    public final Function1<ExplainerUiEvent, Unit> $onAction;
    /**
     * The holder is read on every pass, so the loading flag passed down is the value at render
     * time, not at construction.
     */
    public final m1_2<Boolean> $isLoading;

    public ExplainerBodyContent(ExplainerUiState explainerUiState, Function1<? super ExplainerUiEvent, Unit> function1, m1_2<Boolean> isLoading) {
        this.$state = explainerUiState;
        this.$onAction = (Function1<ExplainerUiEvent, Unit>) function1;
        this.$isLoading = isLoading;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // booleanValue() unboxes the held value, so a null in $isLoading would throw
            // NullPointerException here.
            ExplainerScreenKt.BottomActionBar(this.$state, this.$onAction, this.$isLoading.getValue().booleanValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
