/*
 * Outer layer of the SMS OTP UI. Past the flag guard, it builds an SmsOtpContent from the same
 * fragment, holder and view, wraps it through J0.b_2.b under a fixed key, and passes it as the
 * seventh argument to L3_2.a.
 */
package com.renterio.banks_impl.ui.otp.sms;

import B0.m1_2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class SmsOtpScreen implements Function2 {
    public final InstitutionSmsOtpFragment $fragment;
    public final m1_2<SmsOtpState> $viewState;
    public final ComposeView $view;

    public SmsOtpScreen(InstitutionSmsOtpFragment institutionSmsOtpFragment, m1_2<SmsOtpState> viewState, ComposeView composeView) {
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
            // A new SmsOtpContent is made on each invocation, so the fragment's view model is
            // looked up again each time the inner layer runs.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, -439988631, new SmsOtpContent(this.$fragment, this.$viewState, this.$view)), composer, 1572864, 63);
        }
        return Unit.a;
    }
}
