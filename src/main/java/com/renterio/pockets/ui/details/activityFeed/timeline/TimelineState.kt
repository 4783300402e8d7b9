package com.renterio.pockets.ui.details.activityFeed.timeline

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.onErrorContainerColor
import theme.onTertiaryColor

/**
 * State data class for Transaction Timeline
 */
data class TimelineState(
    /** Current transaction status */
    val status: Transaction.Status,
    /** Main status icon */
    val statusIcon: Int,
    /** Primary amount text */
    val title: String,
    /** Left part of subtitle (transaction type) */
    val subtitleStart: String,
    /** Right part of subtitle (transaction status) */
    val subtitleEnd: String,

    /** Initial stage of timeline */
    val startedTimelineStop: TimelineStop,
    /** Current/active stage (present for pending/completed) */
    val currentTimelineStop: TimelineStop? = null,
    /** Final estimated/completion stage */
    val estimatedTimelineStop: TimelineStop
) {
    /**
     * Returns the color for the current transaction status
     */
    @Composable
    fun statusColor(): Color {
        // Each status needs a colour. Because this `when` is exhaustive, adding a status fails to
        // compile until a colour is chosen.
        return when (status) {
            Transaction.Status.PENDING -> MaterialTheme.colors.onErrorContainerColor()
            Transaction.Status.COMPLETED -> MaterialTheme.colors.onTertiaryColor()
            Transaction.Status.CANCELLED -> MaterialTheme.colors.primaryVariant
        }
    }

    /**
     * Differs from statusColor only for PENDING. Completed and cancelled use the same colours in
     * both.
     */
    @Composable
    fun iconTint(): Color {
        return when (status) {
            Transaction.Status.PENDING -> MaterialTheme.colors.error
            Transaction.Status.COMPLETED -> MaterialTheme.colors.onTertiaryColor()
            Transaction.Status.CANCELLED -> MaterialTheme.colors.primaryVariant
        }
    }

    /**
     * Prints the label "State" rather than the class name, listing every field in declaration
     * order including nested stops.
     */
    override fun toString(): String =
        "State(status=$status, statusIcon=$statusIcon, title=$title, subtitleStart=$subtitleStart, subtitleEnd=" +
            "$subtitleEnd, startedTimelineStop=$startedTimelineStop, currentTimelineStop=$currentTimelineStop, " +
            "estimatedTimelineStop=$estimatedTimelineStop)"
}
