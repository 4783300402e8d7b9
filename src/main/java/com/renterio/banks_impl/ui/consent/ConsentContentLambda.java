/*
 * Composable content callback that draws the consent screen. It takes the provider's name and logo
 * from the fragment's navigation arguments. The provider string resources come from the current
 * consent state, and user actions are routed to the fragment's ConsentViewModel.
 */
package com.renterio.banks_impl.ui.consent;

import androidx.compose.runtime.Composer;

import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentContentLambda implements Function2<Composer, Integer, Unit> {
    public final ConsentFlowFragment fragment;
    public final m1_2<ConsentState> state;

    public ConsentContentLambda(ConsentFlowFragment consentFlowFragment, m1_2<ConsentState> consentState) {
        this.fragment = consentFlowFragment;
        this.state = consentState;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed.intValue() & 11) != 2 || !composer.i()) {
            // The state value and the view model are read on every recomposition, so the screen
            // always shows the latest state. For example, changed 3 gives 3 & 11 = 3, which is not
            // 2, so the screen is drawn.
            ConsentScreen.ConsentScreen(this.fragment.getNavArgs().provider.getDisplayName(), this.fragment.getNavArgs().provider.getLogo(), this.state.getValue().providerStringResources, new ConsentFlowFragment$onCreateView$1$1$1$1$1((ConsentViewModel) this.fragment.viewModel.getValue()), composer, 0, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
