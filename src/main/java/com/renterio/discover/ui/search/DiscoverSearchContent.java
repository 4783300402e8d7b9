/*
 * Renders the discover search screen body for a fragment. On each call that is not skipped, it
 * reads the fragment's view model and passes its uiState and queryState to
 * SearchScreenKt.SearchScreenBody, along with four callback objects that each wrap that view model
 * so the screen's events reach it. Every call returns Unit.INSTANCE.
 */
package com.renterio.discover.ui.search;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class DiscoverSearchContent implements Function2 {
    /**
     * The fragment whose view model is fetched again on each non-skipped call, so it must be able
     * to return one whenever this object is invoked.
     */
    public final DiscoverSearchFragment $fragment;

    public DiscoverSearchContent(DiscoverSearchFragment discoverSearchFragment) {
        this.$fragment = discoverSearchFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            DiscoverSearchFragment discoverSearchFragment = this.$fragment;
            StateFlow stateFlow = discoverSearchFragment.getViewModel().queryState;
            // getViewModel() is called separately for each argument, so both flows and all four
            // callbacks come from whatever that getter returns at this moment.
            SearchScreenKt.SearchScreenBody(discoverSearchFragment.getViewModel().uiState, stateFlow, new DiscoverSearchFragment$onCreateView$1$1$1$1(discoverSearchFragment.getViewModel()), new DiscoverSearchFragment$onCreateView$1$1$1$2(discoverSearchFragment.getViewModel()), new DiscoverSearchFragment$onCreateView$1$1$1$3(discoverSearchFragment.getViewModel()), new DiscoverSearchFragment$onCreateView$1$1$1$4(discoverSearchFragment.getViewModel()), null, composer, 72);
        }
        return Unit.INSTANCE;
    }
}
