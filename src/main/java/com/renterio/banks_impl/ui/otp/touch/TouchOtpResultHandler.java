/*
 * Routes a result callback to one of four view-model handlers chosen by a fixed kind. One
 * Function1 class thus serves OTP authentication and the switch to SMS OTP, each with a success
 * and a failure path.
 */
package com.renterio.banks_impl.ui.otp.touch;

import com.renterio.core.Failure;

import kotlin.jvm.functions.Function1;

public final class TouchOtpResultHandler implements Function1 {
    public final int kind;
    public final InstitutionTouchOtpViewModel owner;

    public TouchOtpResultHandler(InstitutionTouchOtpViewModel institutionTouchOtpViewModel, int kind) {
        this.kind = kind;
        this.owner = institutionTouchOtpViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        // Kinds 0 and 2 expect a String, kind 1 and the default expect a Failure; a mismatched
        // argument throws ClassCastException. Any kind other than 0 to 2, such as 3 or 7, lands on
        // the SMS failure handler.
        switch (this.kind) {
            case 0:
                return InstitutionTouchOtpViewModel$otpAuthentication$2.onOtpAuthSuccess(this.owner, (String) result);
            case 1:
                return InstitutionTouchOtpViewModel$otpAuthentication$2.onOtpAuthFailure(this.owner, (Failure) result);
            case 2:
                return InstitutionTouchOtpViewModel$switchToSmsOtpAuth$2.onSmsSwitchSuccess(this.owner, (String) result);
            default:
                return InstitutionTouchOtpViewModel$switchToSmsOtpAuth$2.onSmsSwitchFailure(this.owner, (Failure) result);
        }
    }
}
