/*
 * Function run with a composer and change flags that draws LegalStuffEtfKt.LegalStuffScreen. On
 * each run that is not skipped, it reads the current State from the holder and wraps the
 * fragment's view model in one callback. It wraps the fragment's navigation controller in another
 * and passes all three to the screen. EtfLegalStuffScaffold builds it with the same fragment and
 * state holder it keeps.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffEtf;

import B0.j_2;
import B0.m1_2;

import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EtfLegalStuffContent implements Function2 {

    public final EtfLegalStuffFragment fragment;

    public final m1_2<State> state;

    public EtfLegalStuffContent(EtfLegalStuffFragment etfLegalStuffFragment, m1_2<State> state) {
        this.fragment = etfLegalStuffFragment;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        j_2 composer = (j_2) composerArg;
        // Skips this group when its inputs are unchanged.
        if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // findNavController throws IllegalStateException when the fragment has no
            // NavController, so this must only run while the fragment sits in a navigation host.
            LegalStuffEtfKt.LegalStuffScreen(
                this.state.getValue(),
                new EtfLegalStuffFragment$onCreateView$1$1$1$1$1(((EtfLegalStuffViewModel) this.fragment.viewModel.getValue())),
                new EtfLegalStuffFragment$onCreateView$1$1$1$1$2(FragmentKt.findNavController(this.fragment)),
                composer,
                0
            );
        }
        return Unit.INSTANCE;
    }
}
