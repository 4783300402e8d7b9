/*
 * Fills a scaffold's snackbar host slot: given the host state it shows a SnackbarHost, and each
 * snackbar it raises is drawn by SnackBarHostLambda using the shared snackbar state.
 */
package com.renterio.pockets.ui.details.statements

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.renterio.ui.compose.toast.SnackBarState

internal class ScaffoldContentLambda(
    val snackBarState: MutableState<SnackBarState>
) {
    @Composable
    operator fun invoke(it: SnackbarHostState) {
        SnackbarHost(
            hostState = it,
            snackbar = { snackBarData -> SnackBarHostLambda(snackBarState)(snackBarData) }
        )
    }
}
