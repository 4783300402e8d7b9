/*
 * Builds the completed screen from a CompletedFragment. It reads the fragment's view model, makes
 * an event sink from it and an error provider from the fragment, and passes both to
 * CompletedScreenKt.CompletedScreen.
 */
package com.renterio.funds.onboarding.ui.completed;

import com.renterio.compliance.ui.error.KycErrorsProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompletedFragmentContent implements Function2 {
    public final CompletedFragment fragment;

    public CompletedFragmentContent(CompletedFragment completedFragment) {
        this.fragment = completedFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            CompletedFragment completedFragment = this.fragment;
            // viewModel.getValue() and a new event wrapper run on every pass through this branch;
            // nothing here caches them.
            CompletedFragment$onCreateView$1$1$1$1$1 onEvent = new CompletedFragment$onCreateView$1$1$1$1$1((CompletedViewModel) completedFragment.viewModel.getValue());
            CompletedScreenKt.CompletedScreen(0, composer, new KycErrorsProvider(completedFragment, 21), onEvent);
        }
        return Unit.INSTANCE;
    }
}
