/*
 * Draws the merchants list as a composable lambda that takes a composer and a change mask. When
 * recomposition may be skipped it draws nothing. Otherwise it builds four callback objects, each
 * bound to the fragment's view model, and passes them with the current merchants to
 * NaughtyMerchantsScreen. The state holder is the one the scaffold passes in when it creates this
 * lambda.
 */
package com.renterio.savers_impl.ui.naughty;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.StateHolder;
import runtime.UiComposer;

public final class NaughtyMerchantsListContent implements Function2 {
    public final NaughtyMerchantsFragment fragment;
    public final StateHolder<MerchantsState> state;

    public NaughtyMerchantsListContent(NaughtyMerchantsFragment fragment, StateHolder<MerchantsState> state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Skip recomposition when nothing changed.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NaughtyMerchantsFragment naughtyMerchantsFragment = this.fragment;
            NaughtyMerchantsFragment$onCreateView$1$1$1$1$1 naughtyMerchantsFragment$onCreateView$1$1$1$1$1 = new NaughtyMerchantsFragment$onCreateView$1$1$1$1$1(naughtyMerchantsFragment.getViewModel());
            NaughtyMerchantsFragment$onCreateView$1$1$1$1$2 naughtyMerchantsFragment$onCreateView$1$1$1$1$2 = new NaughtyMerchantsFragment$onCreateView$1$1$1$1$2(naughtyMerchantsFragment.getViewModel());
            NaughtyMerchantsFragment$onCreateView$1$1$1$1$3 naughtyMerchantsFragment$onCreateView$1$1$1$1$3 = new NaughtyMerchantsFragment$onCreateView$1$1$1$1$3(naughtyMerchantsFragment.getViewModel());
            NaughtyMerchantsFragment$onCreateView$1$1$1$1$4 naughtyMerchantsFragment$onCreateView$1$1$1$1$4 = new NaughtyMerchantsFragment$onCreateView$1$1$1$1$4(naughtyMerchantsFragment.getViewModel());
            // The merchants are read from the state holder at draw time, so each redraw shows its
            // current value.
            NaughtyMerchantsScreenKt.NaughtyMerchantsScreen(this.state.getValue().merchants, naughtyMerchantsFragment$onCreateView$1$1$1$1$1, naughtyMerchantsFragment$onCreateView$1$1$1$1$2, naughtyMerchantsFragment$onCreateView$1$1$1$1$3, naughtyMerchantsFragment$onCreateView$1$1$1$1$4, null, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
