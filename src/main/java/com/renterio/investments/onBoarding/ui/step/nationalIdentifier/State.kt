package com.renterio.investments.onBoarding.ui.step.nationalIdentifier

import com.renterio.investments.onBoarding.domain.model.step.NationalIdentifier

/**
 * Screen state: the edited identifier, the flag copied into the submitted step, and loading.
 */
data class State(
    val identifier: NationalIdentifier,
    val canConcat: Boolean,
    val isLoading: Boolean = false,
)
