/*
 * Maps the wealth breakdown UI state to what the screen shows: content goes to FeatureList, and
 * loading goes to placeholders sized by requestedFeaturesCount. The empty state shows an error
 * card whose button calls onClose. All three are drawn inside one padded box.
 */
package wealth.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorCard
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownCallbacks
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownUiState

@Composable
public fun WealthBreakdownState(
    state: WealthBreakdownUiState,
    callbacks: WealthBreakdownCallbacks,
) {
    // animateContentSize comes before padding, so the animated bounds include the 16 dp padding
    // when the content changes height, for example from placeholders to loaded cards.
    Box(
        modifier = Modifier
            .animateContentSize()
            .padding(16.dp),
    ) {
        // Callbacks are passed as bound method references, so the child composables call the
        // callbacks object's methods directly.
        when (state) {
            is WealthBreakdownUiState.ContentState ->
                FeatureList(
                    features = state.features,
                    onFeatureSelected = callbacks::onFeatureSelected,
                )
            is WealthBreakdownUiState.EmptyState -> ErrorCard(onButtonPressed = callbacks::onClose)
            is WealthBreakdownUiState.LoadingState ->
                PlaceholderOrLoading(
                    requestedFeaturesCount = state.requestedFeaturesCount,
                )
        }
    }
}
