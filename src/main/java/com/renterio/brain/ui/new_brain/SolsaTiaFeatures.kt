package com.renterio.brain.ui.new_brain

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Defaults give empty lists and a hidden more header, so SolsaTiaFeatures() is the empty
 * state.
 */
data class SolsaTiaFeatures(
    val active: ImmutableList<SolsaTiaItem.Active> =
        emptyList<SolsaTiaItem.Active>().toImmutableList(),
    val inactive: ImmutableList<SolsaTiaItem.Inactive> =
        emptyList<SolsaTiaItem.Inactive>().toImmutableList(),
    val shouldShowMoreHeader: Boolean = false,
)
