/*
 * Holds private composable lambdas for previews and snackbars. surfaceLambda wraps screenLambda in
 * a Surface, and screenLambda draws the screen with a default state and an empty form.
 * snackbarHostLambda builds a host that draws each snackbar through snackbarErrorLambda. Since
 * surfaceLambda only reads screenLambda when it runs, the order of declaration does not matter.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.isa_creation

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.renterio.ui.compose.toast.SnackBarState
import snackbar.SnackBar

// Preview of the screen with its default state
private val surfaceLambda: @Composable () -> Unit = {
    Surface(content = screenLambda)
}

private val screenLambda: @Composable () -> Unit = {
    BriteRenCreationScreen(
        BriteRenCreationState(),
        TextFieldState(),
    )
}

private val snackbarHostLambda: @Composable (SnackbarHostState) -> Unit = { snackbarHostState ->
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = snackbarErrorLambda
    )
}

/**
 * The second argument is null and the state is fixed to ERROR, so every snackbar this host shows
 * uses the error style.
 */
private val snackbarErrorLambda: @Composable (SnackbarData) -> Unit = { data ->
    SnackBar(
        data,
        null,
        SnackBarState.ERROR
    )
}
