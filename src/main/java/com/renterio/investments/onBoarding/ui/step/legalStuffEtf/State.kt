package com.renterio.investments.onBoarding.ui.step.legalStuffEtf

import com.renterio.investments.onBoarding.domain.model.step.EtfLegalStuffStepOptionsLink
import fw.b_2

/**
 * EtfLegalStuffViewModel starts both flags false and takes links from the step options.
 */
internal data class State(
    val links: b_2<EtfLegalStuffStepOptionsLink>,
    val isLoading: Boolean,
    val isAccepted: Boolean
)
