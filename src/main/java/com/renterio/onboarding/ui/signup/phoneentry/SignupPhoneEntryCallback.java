/*
 * One Function1 class serves four view-model callbacks, chosen by an int kind fixed at
 * construction. Kind 0 handles a successful phone authorization and kind 1 its failure. Kind 2
 * handles loaded phone countries, and every other kind handles the failure to load them. Each
 * branch passes the stored view model and the cast argument to a static handler.
 */
package com.renterio.onboarding.ui.signup.phoneentry;

import com.renterio.core.Failure;
import com.renterio.nationalities.domain.model.PhoneCountries;
import com.renterio.onboarding.domain.model.phoneentry.SmsOtpAuthorization;

import kotlin.jvm.functions.Function1;

public final class SignupPhoneEntryCallback implements Function1 {
    /**
     * Branch selector for invoke; 0, 1 and 2 pick their own handlers, and any other value, such as
     * 3 or -1, reaches the default.
     */
    public final int kind;
    public final SignupPhoneEntryViewModel viewModel;

    public SignupPhoneEntryCallback(SignupPhoneEntryViewModel signupPhoneEntryViewModel, int kind) {
        this.kind = kind;
        this.viewModel = signupPhoneEntryViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the type the kind expects, so a mismatched argument, such as a
        // Failure given with kind 0, throws ClassCastException.
        switch (this.kind) {
            case 0:
                return SignupPhoneEntryViewModel$authorizePhoneNumber$2.onAuthorizationSucceeded(this.viewModel, (SmsOtpAuthorization) obj);
            case 1:
                return SignupPhoneEntryViewModel$authorizePhoneNumber$2.onAuthorizationFailed(this.viewModel, (Failure) obj);
            case 2:
                return SignupPhoneEntryViewModel$fetchPhoneCountryOptions$1.onCountryOptionsLoaded(this.viewModel, (PhoneCountries) obj);
            default:
                return SignupPhoneEntryViewModel$fetchPhoneCountryOptions$1.onCountryOptionsFailed(this.viewModel, (Failure) obj);
        }
    }
}
