/*
 * Renders completed missions as a flat card with no elevation. Each entry is drawn by MissionItem
 * without a chevron or click handler, and dividers separate consecutive entries.
 */
package subscription.missions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CompletedMissionsScreen(
    completedMissions: CompletedMissions,
    modifier: Modifier = Modifier,
) {
    Card (
        modifier = modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        shape = MaterialTheme.shapes.small,
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            completedMissions.item.forEach {
                // last() is only called inside the loop, so an empty list gives an empty card
                // instead of throwing. Any item equal to the last one is drawn without a divider.
                MissionItem(
                    missionUiState = it,
                    showChevron = false,
                    showDivider = it != completedMissions.item.last(),
                    onClick = null,
                )
            }
        }
    }
}
