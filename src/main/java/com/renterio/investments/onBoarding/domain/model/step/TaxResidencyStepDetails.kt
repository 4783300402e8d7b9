/*
 * Tax residency step answers: residency and tax ID may be null, but the citizenship flag may not.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TaxResidencyStepDetails(
    val taxResidency: String?,
    val notUsCitizen: Boolean,
    val taxId: String?
) : Serializable
