/*
 * Compose content for the combine-past-pensions fragment: on each composition it reads the
 * ViewModel's state as Compose state and hands it to Screen, together with a callback bound to the
 * ViewModel and one bound to the fragment's NavController.
 */
package com.renterio.sipp.ui.onboarding.combinepastpensions;

import androidx.compose.runtime.Composer;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CombinePastPensionsContent implements Function2 {
    public final CombinePastPensionsFragment fragment;

    public CombinePastPensionsContent(CombinePastPensionsFragment combinePastPensionsFragment) {
        this.fragment = combinePastPensionsFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }else{
            // Reading viewModelLazy creates the ViewModel on first use; findNavController runs
            // during composition and throws if the fragment is not inside a navigation host at
            // that point.
            CombinePastPensionsScreenKt.Screen((CombinePastPensionsUiState) Q2.b_2.a(((CombinePastPensionsViewModel) fragment.viewModelLazy.getValue()).state, composer).getValue(), new CombinePastPensionsFragment$onCreateView$1$1$1$1((CombinePastPensionsViewModel) fragment.viewModelLazy.getValue()), new CombinePastPensionsFragment$onCreateView$1$1$1$2(FragmentKt.findNavController(fragment)), composer, 0);

        }

        return Unit.INSTANCE;
    }
}
