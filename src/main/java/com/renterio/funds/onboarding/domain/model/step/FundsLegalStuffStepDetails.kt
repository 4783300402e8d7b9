/*
 * Wraps the terms agreement flag in a Serializable value with generated equality.
 */
package com.renterio.funds.onboarding.domain.model.step

import java.io.Serializable

data class FundsLegalStuffStepDetails(
    val termsAgreement: Boolean
) : Serializable
