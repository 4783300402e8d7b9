/*
 * One-argument function whose kind field picks one of two handlers on
 * InstitutionSmsOtpViewModel$otpAuthentication$2, and each handler also receives the stored view
 * model. Kind 0 casts its argument to String, and every other kind casts it to Failure.
 */
package com.renterio.banks_impl.ui.otp.sms;

import com.renterio.core.Failure;

import kotlin.jvm.functions.Function1;

public final class SmsOtpCallback implements Function1 {
    public final int kind;
    public final SmsOtpViewModel viewModel;

    public SmsOtpCallback(SmsOtpViewModel smsOtpViewModel, int i) {
        this.kind = i;
        this.viewModel = smsOtpViewModel;
    }

    // Kind 0 receives the authentication result, any other kind receives the failure.
    @Override
    public final Object invoke(Object obj) {
        // Passing a Failure to a kind-0 instance, or a String to any other kind, throws
        // ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return InstitutionSmsOtpViewModel$otpAuthentication$2.onAuthenticationSucceeded$lambda$4$lambda$3(this.viewModel, (String) obj);
            default:
                return InstitutionSmsOtpViewModel$otpAuthentication$2.onAuthenticationFailed$lambda$6$lambda$5(this.viewModel, (Failure) obj);
        }
    }
}
