/*
 * Feeds the info screen for one fragment. It reads the view model's state through Q2.b_2.a and
 * hands it, cast to InfoView.State, to InfoScreenKt.InfoContent together with four callbacks tied
 * to the fragment and its view model.
 */
package com.renterio.youraccount_impl.view.fragments;

import com.renterio.youraccount_impl.view.model.InfoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoScreenContent implements Function2 {
    public final InfoFragment fragment;

    public InfoScreenContent(InfoFragment infoFragment) {
        this.fragment = infoFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            InfoFragment infoFragment = this.fragment;
            // getViewModel() is called once for the state and once per callback, and the callbacks
            // are rebuilt on every pass that is not skipped.
            InfoScreenKt.InfoContent((InfoView.State) Q2.b_2.a(infoFragment.getViewModel().state, composer).getValue(), new CancellationFlowInvoker(infoFragment, 2), new InfoFragment$onCreateView$2$1$1$1$2(infoFragment.getViewModel()), new InfoFragment$onCreateView$2$1$1$1$3(infoFragment.getViewModel()), new InfoFragment$onCreateView$2$1$1$1$4(infoFragment.getViewModel()), null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
