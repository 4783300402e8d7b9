package com.renterio.ui.compose.list_item

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import app.resources.DrawableRes

import theme.completedColor
import theme.inProgressIconColor
import theme.pendingColor
import theme.primaryTextColor

/**
 * Represents the state of a timeline row.
 *
 * This enum is used to determine the appearance of the timeline row based on the state of the
 * associated timeline item.
 *
 * @property iconResId The ID of the drawable resource used for the icon in the timeline row.
 * @property hyperTitleColor The color of the hyper title in the timeline row, depending on the state.
 * @property iconColor The color of the icon in the timeline row, depending on the state.
 * @property textColor The color of the text in the timeline row, depending on the state.
 */
enum class PlumTimelineRowState {
    COMPLETED,
    PENDING,
    IN_PROGRESS;

    /**
     * Not composable, unlike the colors; PENDING and IN_PROGRESS share the clock icon, so only
     * COMPLETED differs.
     */
    val iconResId: Int
        get() = when (this) {
            COMPLETED -> DrawableRes.ic_tick
            PENDING, IN_PROGRESS -> DrawableRes.ic_clock
        }

    val hyperTitleColor: Color
        /**
         * Reads from MaterialTheme, so this getter can only be called inside a composition.
         */
        @Composable
        get() = when (this) {
            COMPLETED -> MaterialTheme.colors.completedColor()
            PENDING -> MaterialTheme.colors.pendingColor()
            // IN_PROGRESS uses the primary text color here but a separate color for its icon.
            IN_PROGRESS -> MaterialTheme.colors.primaryTextColor()
        }

    val iconColor: Color
        @Composable
        get() = when (this) {
            COMPLETED -> MaterialTheme.colors.completedColor()
            PENDING -> MaterialTheme.colors.pendingColor()
            IN_PROGRESS -> MaterialTheme.colors.inProgressIconColor()
        }

    val textColor: Color
        @Composable
        get() = when (this) {
            // PENDING is the only state whose text uses the pending color.
            COMPLETED, IN_PROGRESS -> MaterialTheme.colors.primaryTextColor()
            PENDING -> MaterialTheme.colors.pendingColor()
        }
}
