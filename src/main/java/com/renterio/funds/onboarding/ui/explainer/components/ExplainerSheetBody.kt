package com.renterio.funds.onboarding.ui.explainer.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerEvent
import com.renterio.funds.onboarding.ui.explainer.ExplainerError

/**
 * Top bar above a full-width [ExplainerError] whose action is forwarded to [onEvent].
 */
@Composable
fun ExplainerSheetBody(
    onEvent: (BriteRenExplainerEvent) -> Unit,
    onClosePressed: () -> Unit,
) {
    Column {
        ExplainerTopBar(onClosePressed = { onClosePressed() })
        // The error's close action emits BriteRenExplainerEvent.Close, while the top bar's close
        // calls onClosePressed; these are separate paths.
        ExplainerError(
            onClosePressed = { onEvent(BriteRenExplainerEvent.Close) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
