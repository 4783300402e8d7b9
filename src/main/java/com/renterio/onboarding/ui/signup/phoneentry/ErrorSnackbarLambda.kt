/*
 * Draws the given snackbar data as an ErrorSnackBar in the ERROR state; it backs
 * SignupPhoneEntryComposables.snackbarHostContent, which SnackbarHostLambda passes to SnackbarHost
 * as its snackbar.
 */
package com.renterio.onboarding.ui.signup.phoneentry

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.renterio.ui.compose.toast.SnackBarState
import snackbar.ErrorSnackBar

internal class ErrorSnackbarLambda : Function3<SnackbarData, Composer?, Int, Unit> {
    @Composable
    override operator fun invoke(snackbarData: SnackbarData, composer: Composer?, unused: Int) {
        ErrorSnackBar(snackbarData, null, SnackBarState.ERROR)
    }
}
