/*
 * Groups active and inactive savers as immutable lists with a more-header flag; the defaults make
 * Savers() the empty state with the header hidden.
 */
package com.renterio.brain.ui.new_brain

import com.renterio.brain.ui.new_brain.BrainView.Saver
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class Savers(
    val activeSavers: ImmutableList<Saver.Active> = emptyList<Saver.Active>().toImmutableList(),
    val inactiveSavers: ImmutableList<Saver.Inactive> = emptyList<Saver.Inactive>().toImmutableList(),
    val shouldShowMoreHeader: Boolean = false,
)
