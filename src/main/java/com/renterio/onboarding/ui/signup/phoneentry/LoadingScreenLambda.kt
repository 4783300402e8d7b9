/*
 * Renders SignupPhoneEntryScreen with a state built only from ScreenState.LOADING and an empty
 * trailing lambda; SignupPhoneEntryComposables wraps it as loadingScreenPreview.
 */
package com.renterio.onboarding.ui.signup.phoneentry

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class LoadingScreenLambda : Function2<Composer?, Int, Unit> {
    @Composable
    override operator fun invoke(composer: Composer?, unused: Int) {
        SignupPhoneEntryScreen(
            state = SignupPhoneEntryState(
                screenState = SignupPhoneEntryView.ScreenState.LOADING,
            ),
        ) {}
    }
}
