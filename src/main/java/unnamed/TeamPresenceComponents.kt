/*
 * Stacks a team presence block in a Compose column aligned to the start. The expanded presence
 * layout comes first at full width. An expectations message follows it only when text is given,
 * with 16 dp between the two.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.intercom.android.sdk.m5.components.TemporaryExpectationsComponent
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceUiState
import io.intercom.android.sdk.m5.conversation.ui.components.ExpandedTeamPresenceLayout

@Composable
fun TeamPresence(
    modifier: Modifier = Modifier,
    text: String? = null,
    teamPresenceUiState: TeamPresenceUiState
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ExpandedTeamPresenceLayout(Modifier.fillMaxWidth(), teamPresenceUiState)
        // When text is null the column has a single child, so spacedBy adds no gap.
        if (text != null) {
            TemporaryExpectationsComponent(text)
        }
    }
}
