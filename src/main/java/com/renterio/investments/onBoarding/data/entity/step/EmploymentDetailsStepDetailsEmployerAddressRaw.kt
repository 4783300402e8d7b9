/*
 * Holds an employer address decoded from JSON; every field is nullable with a null default, so any
 * subset of keys, including none, decodes.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmploymentDetailsStepDetailsEmployerAddressRaw(

    val line1: String? = null,

    val line2: String? = null,

    val line3: String? = null,

    val country: String? = null,

    val city: String? = null,

    val postal_code: String? = null,
)
