/*
 * Holds the mission UI states that RemainingMissionsScreen draws as open, clickable entries.
 */
package subscription.missions

import com.renterio.quasarex.ui.tracker.MissionUiState

data class RemainingMissions(
    val item: List<MissionUiState>,
)
