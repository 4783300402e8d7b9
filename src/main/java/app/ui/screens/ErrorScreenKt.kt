/*
 * Shows an error screen with a back app bar above it, using a fixed loading-error title and
 * forwarding the call-to-action tap and back tap to the caller's callbacks.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorScreen
import app.resources2.AppStrings

@Composable
fun ErrorScreen(
    onErrorCtaClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        BackAppBar(onBackClick)
        // This call resolves to the imported app.error.ErrorScreen, whose named parameters differ
        // from this function's, so it does not call itself.
        ErrorScreen(
            onButtonPressed = onErrorCtaClick,
            title = AppStrings.StringResourceIds.investmentIndividualFund_loadingError,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
        )
    }
}
