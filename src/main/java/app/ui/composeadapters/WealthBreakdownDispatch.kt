package app.ui.composeadapters

import com.renterio.home.ui.home.wealth_breakdown.PlumValueState
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownActions
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorCard

/**
 * [WealthBreakdownState] is the central entry point for rendering the Wealth Breakdown feature.
 *
 * This Composable acts as a state-based dispatcher, determining whether to show the full
 * wealth overview card or an empty state based on the provided [PlumValueState].
 *
 * @param state The current UI state of the wealth breakdown data.
 * @param clickListener Handlers for user interactions on the card.
 * @param modifier Layout modifier for sizing and padding.
 */
@Composable
fun WealthBreakdownState(
    state: PlumValueState,
    clickListener: WealthBreakdownActions,
    modifier: Modifier,
) {
    // Only Empty and Content are handled; a state matching neither draws nothing.
    when (state) {
        // Case: Empty data state — shows an error/empty card.
        is PlumValueState.Empty -> {
            // The caller's modifier gets an extra 4dp of top padding here, and tapping the card
            // dismisses it.
            ErrorCard(
                onButtonPressed = clickListener::onDismiss,
                modifier = modifier.padding(top = 4.dp),
                null
            )
        }
        // Case: Success data state — renders the full wealth value display.
        is PlumValueState.Content -> {
            // The caller's modifier is passed unchanged to the card.
            PlumValueCard(state, clickListener, modifier)
        }
    }
}
