/*
 * Immutable screen state: the link list from the step options, a loading flag, and whether the
 * user ticked acceptance.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffEtf

import com.renterio.investments.onBoarding.domain.model.step.EtfLegalStuffStepOptionsLink
import kotlinx.collections.immutable.ImmutableList

internal data class State(
    val links: ImmutableList<EtfLegalStuffStepOptionsLink>,
    val isLoading: Boolean,
    val isAccepted: Boolean
)
