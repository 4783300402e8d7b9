/*
 * Past the flag guard, passes the holder's current SmsOtpState to SmsOtpScreen with two callbacks.
 * One is built from the fragment's view model, and the other is an OtpSmsAction built from the
 * ComposeView with index 1.
 */
package com.renterio.banks_impl.ui.otp.sms;

import B0.m1_2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SmsOtpContent implements Function2 {
    public final InstitutionSmsOtpFragment $fragment;
    public final m1_2<SmsOtpState> $viewState;
    public final ComposeView $view;

    public SmsOtpContent(InstitutionSmsOtpFragment institutionSmsOtpFragment, m1_2<SmsOtpState> viewState, ComposeView composeView) {
        this.$fragment = institutionSmsOtpFragment;
        this.$viewState = viewState;
        this.$view = composeView;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        B0.j_2 composer = (B0.j_2) composerObject;
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // The view model is read from the fragment's viewModel holder on each invocation, and
            // it must be an SmsOtpViewModel or the cast throws ClassCastException.
            SmsOtpScreenKt.SmsOtpScreen(this.$viewState.getValue(), new InstitutionSmsOtpFragment$onCreateView$1$1$1$1$1((SmsOtpViewModel) this.$fragment.viewModel.getValue()), new OtpSmsAction(this.$view, 1), composer, 0);
        }
        return Unit.a;
    }
}
