package com.renterio.getstarted.ui.getstartedlist;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the fragment rather than its view model, so each run reads the view model current at that
 * moment.
 */
public final class GetStartedScreenComposable implements Function2 {
    public final GetStartedFragment fragment;

    public GetStartedScreenComposable(GetStartedFragment getStartedFragment) {
        this.fragment = getStartedFragment;
    }

    public final void invoke(j_2 composer, int i) {
        if ((i & 11) != 2 || !composer.i()) {
            GetStartedFragment fragment = this.fragment;
            // uiState and all three callbacks come from fragment.getViewModel(). That getter is
            // called four times per run.
            GetStartedScreenKt.GetStartedScreen(fragment.getViewModel().uiState, new GetStartedFragment$onCreateView$1$1$1$1$1(fragment.getViewModel()), new GetStartedFragment$onCreateView$1$1$1$1$2(fragment.getViewModel()), new GetStartedFragment$onCreateView$1$1$1$1$3(fragment.getViewModel()), composer, 8);
        } else {
            composer.D();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
