/*
 * Holds the mission UI states that CompletedMissionsScreen draws as finished, non-clickable
 * entries.
 */
package subscription.missions

import com.renterio.quasarex.ui.tracker.MissionUiState

data class CompletedMissions(
    val item: List<MissionUiState>,
)
