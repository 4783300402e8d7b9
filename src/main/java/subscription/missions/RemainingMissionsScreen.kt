/*
 * Renders the remaining missions as a card with 4dp elevation. Each entry is drawn by MissionItem
 * with a chevron, and tapping an entry passes its MissionId to onMissionClicked.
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
import com.renterio.quasarex.domain.model.MissionId

@Composable
fun RemainingMissionsScreen(
    remainingMissions: RemainingMissions,
    modifier: Modifier = Modifier,
    onMissionClicked: (MissionId) -> Unit,
) {
    Card(
        modifier = modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        shape = MaterialTheme.shapes.small,
        elevation = 4.dp,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            remainingMissions.item.forEach {
                // As in the completed list, an empty list gives an empty card without calling
                // last(). Any item equal to the last one is drawn without a divider.
                MissionItem(
                    missionUiState = it,
                    showChevron = true,
                    showDivider = it != remainingMissions.item.last(),
                    onClick = onMissionClicked,
                )
            }
        }
    }
}
