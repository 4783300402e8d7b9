package com.renterio.quasarex.domain.model

/**
 * Domain model representing a single mission in the subscription checklist tracker.
 *
 * @property id Domain identifier for the mission (strongly-typed enum)
 * @property iconUrl URL to the mission's icon image
 * @property subtitle The mission subtitle displayed below the title
 * @property title The mission title displayed to the user
 */
data class Mission(
    val id: MissionId,
    val iconUrl: String,
    val subtitle: String,
    val title: String,
)
