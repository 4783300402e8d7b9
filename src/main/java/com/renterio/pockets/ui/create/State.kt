/*
 * Immutable state holding the interest product list and a flag, defaulting to empty and false.
 */
package com.renterio.pockets.ui.create

import com.renterio.account.domain.models.InterestProduct

data class State(
    val products: List<InterestProduct> = emptyList(),
    val isHighestEnabled: Boolean = false
)
