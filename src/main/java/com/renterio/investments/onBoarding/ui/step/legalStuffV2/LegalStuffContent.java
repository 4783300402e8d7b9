/*
 * Function run with a composer and change flags that draws LegalStuffScreenKt.LegalStuffScreen
 * from the current LegalStuffState. It passes only a callback wrapping the fragment's navigation
 * controller, plus two zero ints, and no view-model callback.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffV2;

import B0.j_2;
import B0.m1_2;

import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LegalStuffContent implements Function2 {

    public final LegalStuffFragment fragment;

    public final m1_2<LegalStuffState> state;

    public LegalStuffContent(LegalStuffFragment legalStuffFragment, m1_2<LegalStuffState> state) {
        this.fragment = legalStuffFragment;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        j_2 composer = (j_2) composerArg;
        // Skips this group when its inputs are unchanged.
        if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The state is read through getValue on each run, so a redraw picks up the holder's
            // latest value. findNavController throws IllegalStateException outside a navigation
            // host.
            LegalStuffScreenKt.LegalStuffScreen(
                this.state.getValue(),
                new LegalStuffFragment$onCreateView$2$1$1$1(FragmentKt.findNavController(this.fragment)),
                composer,
                0,
                0
            );
        }
        return Unit.INSTANCE;
    }
}
