/*
 * Hosts snackbars for the given SnackbarHostState, drawing each with
 * SignupPhoneEntryComposables.snackbarHostContent; an instance of this class is wrapped as that
 * object's contentScreenContent.
 */
package com.renterio.onboarding.ui.signup.phoneentry

import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal class SnackbarHostLambda : Function3<SnackbarHostState, Composer?, Int, Unit> {
    @Composable
    override operator fun invoke(it: SnackbarHostState, composer: Composer?, unused: Int) {
        SnackbarHost(
            hostState = it,
            snackbar = SignupPhoneEntryComposables.snackbarHostContent
        )
    }
}
