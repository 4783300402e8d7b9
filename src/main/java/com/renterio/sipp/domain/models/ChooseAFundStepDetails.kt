/*
 * A serializable wrapper holding the optional fund-choice details used by ChooseAFundStep.
 */
package com.renterio.sipp.domain.models

import java.io.Serializable

data class ChooseAFundStepDetails(
    val chooseFundDetails: ChooseFundDetails?,
) : Serializable
