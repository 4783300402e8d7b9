/*
 * Root content for the fragment: it collects the view model's uiStateFlow through Q2.b_2.a and
 * takes the current value as an ExplainerUiState. It then renders ExplainerScaffold with that
 * state and a handler bound to the same view model.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExplainerScreenContent implements Function2 {
    public final ExplainerScreenFragment $fragment;

    public ExplainerScreenContent(ExplainerScreenFragment explainerScreenFragment) {
        this.$fragment = explainerScreenFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            ExplainerScreenFragment fragment = this.$fragment;
            // fragment.viewModel.getValue() is read twice, once for the flow and once for the
            // handler; the cast assumes the flow emits ExplainerUiState values, and any other type
            // would throw ClassCastException.
            ExplainerScreenKt.ExplainerScaffold((ExplainerUiState) Q2.b_2.a(((ExplainerScreenViewModel) fragment.viewModel.getValue()).uiStateFlow, composer).getValue(),
                    new ExplainerScreenFragment$onCreateView$1$1$1$1((ExplainerScreenViewModel) fragment.viewModel.getValue()), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
