/*
 * Renders the OTP entry screen by reading the view model's uiState via Q2.b_2.a and passing that
 * OtpEntryState, plus a callback bound to the same view model, to OtpEntryScreen.
 */
package com.renterio.onboarding.ui.login.otpentry;

import B0.j_2;

import com.renterio.onboarding.ui.common.otpentry.OtpEntryScreenKt;
import com.renterio.onboarding.ui.common.otpentry.OtpEntryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OtpEntryContentLambda implements Function2 {
    public final LoginOtpEntryFragment fragment;

    public OtpEntryContentLambda(LoginOtpEntryFragment f) {
        this.fragment = f;
    }

    public Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        int changed = ((Number) p2).intValue();
        // Example: changed 2 masks to 2, so composer.D() runs when composer.i() is true; changed 3
        // masks to 3 and the screen is drawn.
        if ((changed & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            OtpEntryScreenKt.OtpEntryScreen(
                    (OtpEntryState) Q2.b_2.a(this.fragment.getViewModel().uiState, composer).getValue(),
                    new LoginOtpEntryFragment$onCreateView$1$1$1$1$1(this.fragment.getViewModel()),
                    composer,
                    0
            );
        }

        return Unit.INSTANCE;
    }
}
