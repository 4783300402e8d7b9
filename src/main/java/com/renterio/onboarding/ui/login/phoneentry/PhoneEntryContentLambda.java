/*
 * Renders the phone entry screen: it takes the view model from the fragment's viewModelLazy, reads
 * its uiState via Q2.b_2.a as a State2, and passes that with a callback bound to the same view
 * model to LoginPhoneEntryScreen.
 */
package com.renterio.onboarding.ui.login.phoneentry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhoneEntryContentLambda implements Function2 {
    public final LoginPhoneEntryFragment fragment;

    public PhoneEntryContentLambda(LoginPhoneEntryFragment f) {
        this.fragment = f;
    }

    public Object invoke(Object p1, Object p2) {
        B0.j_2 composer = (B0.j_2) p1;
        int changed = ((Number) p2).intValue();
        // Changed 2 masks to 2 and, with composer.i() true, only composer.D() runs; changed 3
        // masks to 3 and the screen is emitted.
        if ((changed & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            LoginPhoneEntryScreenKt.LoginPhoneEntryScreen(
                    (State2) Q2.b_2.a(
                            ((PhoneEntryViewModel) this.fragment.viewModelLazy.getValue()).uiState,
                            composer
                    ).getValue(),
                    new LoginPhoneEntryFragment$onCreateView$1$1$1$1$1(
                            (PhoneEntryViewModel) this.fragment.viewModelLazy.getValue()
                    ),
                    composer,
                    8
            );
        }

        return Unit.INSTANCE;
    }
}
