/*
 * Composable body that wraps the touch OTP screen in Scaffold2. It hands the scaffold a
 * TouchOtpScreenContentLambda built from the same fragment, UI state holder and ComposeView.
 * Compose calls invoke with a Composer and a number of changed flags.
 */
package com.renterio.banks_impl.ui.otp.touch;

import runtime.Composer;
import runtime.MutableState2;

import lambdas.ComposableLambdas;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.Scaffold2;

public final class TouchOtpScaffoldLambda implements Function2 {
    public final ComposeView composeView;
    public final InstitutionTouchOtpFragment fragment;
    public final MutableState2<TouchOtpState> uiState;

    public TouchOtpScaffoldLambda(InstitutionTouchOtpFragment institutionTouchOtpFragment, MutableState2<TouchOtpState> uiState, ComposeView composeView) {
        this.fragment = institutionTouchOtpFragment;
        this.uiState = uiState;
        this.composeView = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // When the changed flags masked with 11 give 2 and the composer is skipping, the whole
        // group is skipped and nothing inside it is rebuilt; for example flags 2 skip, while flags
        // 3 render.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A fresh content lambda is created on each pass that is not skipped.
            Scaffold2.render(null, null, 0L, 0L, null, 0.0f, ComposableLambdas.composableLambda(composer, 278961307, new TouchOtpScreenContentLambda(this.fragment, this.uiState, this.composeView)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
