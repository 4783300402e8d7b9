package com.renterio.pockets.ui.details.activityFeed.timeline

/**
 * Represents one stage in the transaction timeline
 */
data class TimelineStop(
    /**
     * Stop icon
     */
    val icon: Int,

    /** Date label */
    val label: String,
    /** Primary stop title */
    val title: String,
    /** Optional secondary text */
    val subtitle: String? = null
)
