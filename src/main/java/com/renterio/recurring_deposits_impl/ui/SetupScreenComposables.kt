/*
 * Builds the setup screen's composable pieces. The snackbar host draws every message in the error
 * style. The info card shows the transfer screen with fixed Cash ISA sample data, not loading,
 * wrapped in a Surface.
 */
package com.renterio.recurring_deposits_impl.ui

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.renterio.recurring_deposits.domain.models.SolsaTiaFeatureType
import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo
import com.renterio.ui.compose.toast.SnackBarState
import snackbar.RenderSnackBar

object SetupScreenComposables {

    @Composable
    fun InfoCard() {
        Surface(
            content = infoCardContent
        )
    }

    /**
     * errorSnackbarContent is declared below, but it is read only when this lambda runs, after the
     * object has finished initializing.
     */
    val snackbarHostContent: @Composable (snackbarHostState: SnackbarHostState) -> Unit = { snackbarHostState ->
        SnackbarHost(
            hostState = snackbarHostState,
            snackbar = errorSnackbarContent
        )
    }

    val errorSnackbarContent: @Composable (snackbarData: SnackbarData) -> Unit = { snackbarData ->
        RenderSnackBar(snackbarData, null, SnackBarState.ERROR)
    }

    /**
     * The action callback does nothing, so this content shows the layout but does not respond to
     * input.
     */
    val infoCardContent: @Composable () -> Unit = {
        SetupTransferScreen(
            SetupSolsaTiaView.State(
                recurringDepositInfo = RecurringDepositInfo(
                    name = "Cash ISA",
                    pfNumber = "1234",
                    featureType = SolsaTiaFeatureType.CASH_ISA
                ),
                isLoading = false
            ),
            {},
            null
        )
    }
}
