/*
 * Builds the single list item: the period selector on top, then three animated slots whose
 * visibility comes from the state's isEmpty and showError flags.
 */
package app.spend

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renterio.spend.ui.models.spendTracker.SpendTrackerView

@Composable
internal fun LazyItemScope.SpendTrackerLazyItem(
    state: SpendTrackerView.State,
) {
    PeriodSelector(selection = state.periodSelection)
    AnimatedVisibility(visible = state.isEmpty) { UpgradeOrContentSlot(state) }
    AnimatedVisibility(visible = state.showError) { ReloadErrorSlot(state) }
    // The list slides in vertically and shows only when both flags are false; with isEmpty=true or
    // showError=true it stays hidden.
    AnimatedVisibility(
        visible = !state.isEmpty && !state.showError,
        enter = slideInVertically(),
    ) { SpendListSlot(state) }
}
