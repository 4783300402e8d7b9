package com.renterio.brain.ui.new_brain

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material.MaterialTheme
import theme.dividerColor
import theme.surfaceContainerLowestColor
import com.renterio.brain.ui.new_brain.BrainView.SavingStatus
import com.renterio.savers.ui.SaverTypeView
import design.R
import app.savers.mapping.toIconRes

/**
 * Get the appropriate icon resource for a given saving status and saver type.
 *
 * @receiver The current status of the saving.
 * @param type The type of saver that is registered to be enabled.
 * @return A DrawableRes ID corresponding to the appropriate icon.
 */
@DrawableRes
fun SavingStatus.iconFor(type: SaverTypeView): Int =
  when (this) {
    // UNKNOWN gets the same tick as ACTIVE.
    SavingStatus.UNKNOWN,
    SavingStatus.ACTIVE -> R.drawable.ic_tick
    // Only this branch uses the saver type; the other statuses ignore it.
    SavingStatus.DISABLED -> type.toIconRes()
    SavingStatus.MANDATE_NOT_USABLE,
    SavingStatus.LINKING_ERROR -> R.drawable.ic_no_entry
  }

/**
 * Get the appropriate color for a given saving status.
 *
 * @receiver The current status of the saving.
 * @return A Color corresponding to the appropriate color.
 */
@Composable
fun SavingStatus.colorFor(): Color =
  when (this) {
    // No else branch, so a new status fails to compile here until it is given a colour.
    SavingStatus.UNKNOWN,
    SavingStatus.ACTIVE,
    SavingStatus.DISABLED,
    SavingStatus.MANDATE_NOT_USABLE -> MaterialTheme.colors.dividerColor()
    // MANDATE_NOT_USABLE shares the no-entry icon with LINKING_ERROR but keeps the common divider
    // colour.
    SavingStatus.LINKING_ERROR -> MaterialTheme.colors.surfaceContainerLowestColor()
  }
