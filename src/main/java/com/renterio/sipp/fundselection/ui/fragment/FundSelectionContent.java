/*
 * Inner composable of the fund selection screen. It reads the current FundSelectionState and
 * passes it to FundSelectionScaffold with two callbacks. One is bound to the fragment's
 * FundSelectionViewModel, the other to the value that a_2.a returns for the fragment.
 * FundSelectionScreen creates this body inside its own content lambda.
 */
package com.renterio.sipp.fundselection.ui.fragment;

import B0.Composer;
import B0.m1_2;

import com.renterio.sipp.fundselection.ui.compose.FundSelectionScreenComponentsKt;
import com.renterio.sipp.fundselection.ui.viewmodel.FundSelectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sipp.actions.FundSelectionState;

public final class FundSelectionContent implements Function2 {
    public final FundSelectionFragment fragment;
    public final m1_2<FundSelectionState> state;

    public FundSelectionContent(FundSelectionFragment fundSelectionFragment, m1_2<FundSelectionState> mutableState) {
        this.fragment = fundSelectionFragment;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The state value, the view model lookup and cast, and both callback objects are all
            // produced again on each composition that is not skipped.
            FundSelectionScreenComponentsKt.FundSelectionScaffold(this.state.getValue(), new FundSelectionFragment$onCreateView$1$1$1$1$1((FundSelectionViewModel) this.fragment.viewModel.getValue()), new FundSelectionFragment$onCreateView$1$1$1$1$2(androidx.navigation.fragment.a_2.a(this.fragment)), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
