/*
 * Draws a single snackbar by handing its data, a null argument and the current SnackBarState to
 * showSnackBar.
 */
package com.renterio.pockets.ui.details.statements

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.renterio.ui.compose.toast.SnackBarState
import snackbar.showSnackBar

internal class SnackBarHostLambda(
    val snackBarState: MutableState<SnackBarState>
) {
    @Composable
    operator fun invoke(snackBarData: SnackbarData) {
        // Reading value inside the composable subscribes it to the state, so a new SnackBarState
        // recomposes the shown snackbar.
        showSnackBar(snackBarData, null, snackBarState.value)
    }
}
