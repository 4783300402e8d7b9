/*
 * Renders EditNameScreen from the fragment's view model: the view model's uiState is read through
 * B0.c_2.p with the composer, and its current value goes to the screen with a ComposeViewCallback
 * for the stored view.
 */
package com.renterio.compliance.ui.overview.legalName;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the edit name screen from the view model state.
 */
public final class EditNameContentLambda implements Function2 {
    public final EditNameFragment fragment;
    public final ComposeView view;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // Both casts throw ClassCastException if the delegate or the state holds another type;
            // ComposeViewCallback gets 1 here, while the reason selection screen passes 2 and the
            // splash screen passes 3.
            EditNameScreenKt.EditNameScreen((EditNameState) B0.c_2.p(((EditNameViewModel) fragment.viewModelDelegate.getValue()).uiState, composer).getValue(),
                    new ComposeViewCallback(view, 1), composer, 0);
        }
        return Unit.INSTANCE;
    }

    public EditNameContentLambda(EditNameFragment fragment, ComposeView view) {
        this.fragment = fragment;
        this.view = view;
    }
}
