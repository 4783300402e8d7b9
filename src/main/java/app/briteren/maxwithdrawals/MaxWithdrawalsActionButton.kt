/*
 * Shows ErrorScreen at full width and turns its button press into a single Close event sent
 * through onEvent.
 */
package app.briteren.maxwithdrawals

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.error.ErrorScreen
import com.renterio.cash_isa_impl.ui.maxwithdrawals.MaxWithdrawalsUiEvent

@Composable
internal fun ActionButton(
    modifier: Modifier,
    onEvent: (MaxWithdrawalsUiEvent) -> Unit,
) {
    ErrorScreen(
        onButtonPressed = remember(onEvent) {
            { onEvent(MaxWithdrawalsUiEvent.Close.INSTANCE) }
        },
        modifier = modifier.fillMaxWidth(),
    )
}
