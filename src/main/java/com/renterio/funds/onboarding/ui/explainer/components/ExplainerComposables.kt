/*
 * Keeps the explainer screen's reusable composable pieces as lambdas on a singleton, so each val
 * is built once and callers get the same instance every time. snackbarHost draws its messages
 * through errorSnackbarHost, the two text lambdas fit RowScope content slots such as a Button's,
 * and previewContent renders ExplainerBottomSheet with default state, a hidden sheet and no-op
 * callbacks.
 */
package com.renterio.funds.onboarding.ui.explainer.components

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.LocalContentColor
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerState
import com.renterio.ui.compose.toast.SnackBarState
import app.resources2.StringResourceIds
import snackbar.PlumSnackbar

/**
 * The opt-in covers the whole object because previewContent uses the bottom sheet state API, which
 * Material marks experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
object ExplainerComposables {

    // Error snackbar shown by the snackbar host
    val errorSnackbarHost: @Composable (SnackbarData) -> Unit = { snackbarData ->
        PlumSnackbar(snackbarData, null, SnackBarState.ERROR)
    }

    /**
     * Every snackbar shown through this host is drawn in the error style, whatever its text.
     */
    val snackbarHost: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(it, snackbar = errorSnackbarHost)
    }

    /**
     * Uses the theme's primary color and adds no padding, unlike getStartedButton.
     */
    val showTextButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResourceIds.showKey),
            color = MaterialTheme.colors.primary,
            style = MaterialTheme.typography.subtitle1
        )
    }
    /**
     * Takes its color from LocalContentColor, so it follows the content color of the enclosing
     * container, and adds 8dp padding on every side.
     */
    val getStartedButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(StringResourceIds.getStartedKey),
            modifier = Modifier.padding(8.dp),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button
        )
    }

    // Explainer bottom sheet preview
    val previewContent: @Composable () -> Unit = {
        var state = BriteRenExplainerState()
        val modalSheetState =
            rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
        val coroutineScope = rememberCoroutineScope()
        ExplainerBottomSheet(
            state = state,
            onEvent = {},
            onEditClick = {},
            modalSheetState = modalSheetState,
            coroutineScope
        )
    }
}
