/*
 * Holds composable lambdas that the about-you screen uses for its snackbar host, its help text
 * button and three previews. The snackbar lambdas nest: the overlay builds a SnackbarHost, and
 * that host draws each message with the error-styled snackbar lambda. Each preview draws
 * AboutYouScreen in one state, Content, Loading or NoInput, and a matching Surface wrapper holds
 * it.
 */
package com.renterio.onboarding.ui.aboutyou

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.AppStrings
import com.renterio.app.DiDefinition
import com.renterio.investments.stocks.dividenddetails.data.DividendDetailsFactory
import com.renterio.ui.compose.toast.SnackBarState
import snackbar.AppSnackbar
import theme.textButtonColor

internal object AboutYouSnackbarComposables {

    /**
     * Every message is shown with SnackBarState.ERROR, so any snackbar raised through this host
     * uses error styling.
     */
    val snackbarHostLambda: @Composable (SnackbarData) -> Unit = { snackbarData ->
        AppSnackbar(snackbarData, null, SnackBarState.ERROR)
    }

    /**
     * SnackbarHost reads the current message from the given host state and passes it to
     * snackbarHostLambda to draw it.
     */
    val snackbarOverlayLambda: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(it, snackbar = snackbarHostLambda)
    }

    /**
     * The RowScope receiver lets this lambda be passed as the content of a row-based button. The
     * label comes from a string resource, and its color comes from the theme's textButtonColor
     * extension.
     */
    val helpTextButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(AppStrings.helpKey),
            color = MaterialTheme.textButtonColor,
        )
    }

    val AboutYouScreenPreviewContent: @Composable () -> Unit = {
        AboutYouScreen(
            state = AboutYouState.Content(),
            DividendDetailsFactory(15),
            DiDefinition(19),
            DividendDetailsFactory(16),
        )
    }

    /**
     * The Surface gives the Content preview a Material background and content color.
     */
    internal val PrimaryButtonContent:
            @Composable (() -> Unit) = {
        Surface(content = AboutYouScreenPreviewContent)
    }

    val AboutYouScreenAltPreviewContent: @Composable () -> Unit = {
        AboutYouScreen(
            state = AboutYouState.Loading,
            DividendDetailsFactory(17),
            DiDefinition(20),
            DividendDetailsFactory(18),
        )
    }

    /**
     * This wraps the Loading preview the same way PrimaryButtonContent wraps the Content preview.
     */
    internal val SecondaryButtonContent:
            @Composable (() -> Unit) = {
        Surface(content = AboutYouScreenAltPreviewContent)
    }

    val AboutYouScreenThirdPreviewContent: @Composable () -> Unit = {
        AboutYouScreen(
            state =
                AboutYouState.NoInput,
            DividendDetailsFactory(19),
            DiDefinition(21),
            DividendDetailsFactory(20),
        )
    }

    /**
     * This wraps the NoInput preview, the last of the three state previews.
     */
    internal val TertiaryButtonContent:
            @Composable (() -> Unit) = {
        Surface(content = AboutYouScreenThirdPreviewContent)
    }
}
