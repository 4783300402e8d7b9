/*
 * Shows an error snackbar on the given scaffold and suspends until it is dismissed or its action
 * is pressed.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.declaration

import androidx.compose.material.ScaffoldState

internal suspend fun showDeclarationErrorSnackbar(
    errorMessage: String?,
    scaffoldState: ScaffoldState,
    snackBarButtonText: String?,
) {
    // A null message shows nothing, and a null button text gives a snackbar with no action.
    if (errorMessage != null) {
        scaffoldState.snackbarHostState.showSnackbar(
            message = errorMessage,
            actionLabel = snackBarButtonText,
        )
    }
}
