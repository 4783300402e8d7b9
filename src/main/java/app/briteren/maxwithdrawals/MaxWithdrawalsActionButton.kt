package app.briteren.maxwithdrawals

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.error.ErrorScreen

@Composable
internal fun ActionButton(
    modifier: Modifier,
    onEvent: (Event) -> Unit,
) {
    // Keyed on onEvent, so ErrorScreen gets the same lambda across recompositions until onEvent
    // changes.
    ErrorScreen(
        onConfirmWithdrawalRequestClicked = remember(onEvent) {
            { onEvent(Event.ConfirmWithdrawalRequestClicked) }
        },
        modifier = modifier.fillMaxWidth(),
    )
}
