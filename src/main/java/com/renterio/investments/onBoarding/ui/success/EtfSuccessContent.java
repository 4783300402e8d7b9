/*
 * Function run with a composer and change flags that draws EtfSuccessScreen, passing a callback
 * that wraps the fragment's view model. EtfSuccessScaffold creates it with its own fragment.
 */
package com.renterio.investments.onBoarding.ui.success;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EtfSuccessContent implements Function2 {

    public final EtfSuccessFragment fragment;

    public EtfSuccessContent(EtfSuccessFragment etfSuccessFragment) {
        this.fragment = etfSuccessFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        j_2 composer = (j_2) composerArg;
        // Skips this group when its inputs are unchanged.
        if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // fragment.viewModel.getValue() runs at draw time, not at construction, so the
            // fragment must be able to supply its view model whenever this draws.
            EtfSuccessScreenKt.EtfSuccessScreen(
                new EtfSuccessFragment$onCreateView$1$1$1$1$1(((EtfSuccessViewModel) this.fragment.viewModel.getValue())),
                composer,
                0
            );
        }
        return Unit.INSTANCE;
    }
}
