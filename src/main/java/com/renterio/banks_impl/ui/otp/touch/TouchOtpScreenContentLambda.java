/*
 * Composable content that draws TouchOtpScreen from the current TouchOtpState. It connects the
 * screen's actions to the fragment's view model and to the hosting ComposeView.
 */
package com.renterio.banks_impl.ui.otp.touch;

import runtime.Composer;
import runtime.MutableState2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TouchOtpScreenContentLambda implements Function2 {
    public final ComposeView composeView;
    public final InstitutionTouchOtpFragment fragment;
    public final MutableState2<TouchOtpState> uiState;

    public TouchOtpScreenContentLambda(InstitutionTouchOtpFragment institutionTouchOtpFragment, MutableState2<TouchOtpState> uiState, ComposeView composeView) {
        this.fragment = institutionTouchOtpFragment;
        this.uiState = uiState;
        this.composeView = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Same skip rule as the scaffold: while skipping, unchanged inputs leave the drawn screen
        // as it is.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The state is read at the time of this pass. The view model is fetched from the
            // fragment's viewModel holder on each pass, and ComposeViewAction gets kind 1 together
            // with the view.
            InstitutionTouchOtpKt.TouchOtpScreen(this.uiState.getValue(), new InstitutionTouchOtpFragment$onCreateView$1$1$1$1$1((InstitutionTouchOtpViewModel) this.fragment.viewModel.getValue()), new ComposeViewAction(this.composeView, 1), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
