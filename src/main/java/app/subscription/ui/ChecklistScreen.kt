/*
 * Lays out the subscription tracker content as one vertically scrolling column: the header, the
 * count and list of remaining missions, the completed missions, and a disclaimer at the end. All
 * data comes from the single TrackerUiState.Content passed in. The only callback,
 * onMissionClicked, is passed unchanged to the remaining-missions list, so completed missions get
 * no click handling here.
 */
package app.subscription.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.subscriptions.ui.SubscriptionHeader
import com.renterio.quasarex.domain.model.MissionId
import com.renterio.quasarex.ui.tracker.TrackerUiState
import subscription.missions.CompletedMissions
import subscription.missions.CompletedMissionsScreen
import subscription.missions.InfoText
import subscription.missions.RemainingMissions
import subscription.missions.RemainingMissionsHeader
import subscription.missions.RemainingMissionsScreen

@Composable
internal fun ChecklistScreen(
    uiState: TrackerUiState.Content,
    modifier: Modifier = Modifier,
    onMissionClicked: (MissionId) -> Unit
) {
    // rememberScrollState keeps the scroll position across recompositions. The caller's modifier
    // comes before verticalScroll, so any size or padding it sets wraps the scroll area.
    Column(
        modifier = modifier.verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SubscriptionHeader(headerUiState = uiState.headerUiState)
        Spacer(modifier = Modifier.height(height = 36.dp))
        // Read once so the count and the list come from the same list. For example, three
        // remaining missions give a header count of 3 and three rows below it.
        val remainingMissions = uiState.remainingMissionsUiState
        RemainingMissionsHeader(
            missionsCount = remainingMissions.size,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        Spacer(modifier = Modifier.height(height = 16.dp))
        // The raw list is wrapped in RemainingMissions before it is passed on. CompletedMissions
        // below is built the same way from its own list.
        RemainingMissionsScreen(
            remainingMissions = RemainingMissions(item = remainingMissions),
            onMissionClicked = onMissionClicked
        )
        Spacer(modifier = Modifier.height(height = 36.dp))
        CompletedMissionsScreen(
            completedMissions = CompletedMissions(item = uiState.completedMissionsUiState)
        )
        // The fixed 36dp spacer keeps a minimum gap before the disclaimer. A weighted spacer can
        // only add to that gap.
        Spacer(modifier = Modifier.height(height = 36.dp))
        Spacer(modifier = Modifier.weight(weight = 1f))
        InfoText(text = uiState.disclaimerText)
    }
}
