/*
 * Passes the whole state to ShowSpendTracker, so the list content can be used as an
 * AnimatedVisibility slot.
 */
package app.spend

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.renterio.spend.ui.models.spendTracker.SpendTrackerView

@Composable
internal fun AnimatedVisibilityScope.SpendListSlot(
    state: SpendTrackerView.State,
) {
    ShowSpendTracker(state)
}
