/*
 * Feeds the splash fragment's state into GetStartedSplash. It passes the view model's uiState and
 * the title from the fragment's navigation arguments. It also passes one GetStartedSplashAction
 * bound to the fragment and four handler objects, each bound to the view model.
 */
package com.renterio.getstarted.ui.getstartedsplash;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lw.k0_2;

public final class GetStartedSplashContentComposable implements Function2 {
    public final GetStartedSplashFragment fragment;

    public GetStartedSplashContentComposable(GetStartedSplashFragment getStartedSplashFragment) {
        this.fragment = getStartedSplashFragment;
    }

    public final void invoke(j_2 composer, int i) {
        if ((i & 11) != 2 || !composer.i()) {
            GetStartedSplashFragment fragment = this.fragment;
            k0_2 uiState = fragment.getViewModel().uiState;
            // navArgs.getValue() is cast to GetStartedSplashFragmentArgs, and its title is passed
            // straight through to GetStartedSplash. All of this is read on each draw rather than
            // stored.
            String title = ((GetStartedSplashFragmentArgs) fragment.navArgs.getValue()).title;
            // This action takes the fragment itself with code 1. The four handlers that follow
            // take only the view model.
            GetStartedSplashAction action = new GetStartedSplashAction(fragment, 1);
            GetStartedSplashKt.GetStartedSplash(uiState, title, action, new GetStartedSplashFragment$onCreateView$1$1$1$1$2(fragment.getViewModel()), new GetStartedSplashFragment$onCreateView$1$1$1$1$3(fragment.getViewModel()), new GetStartedSplashFragment$onCreateView$1$1$1$1$4(fragment.getViewModel()), new GetStartedSplashFragment$onCreateView$1$1$1$1$5(fragment.getViewModel()), composer, 8);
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
