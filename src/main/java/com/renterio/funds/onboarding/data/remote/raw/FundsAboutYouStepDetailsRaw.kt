package com.renterio.funds.onboarding.data.remote.raw

import com.renterio.user.data.remote.raw.AddressRaw
import com.squareup.moshi.JsonClass

/**
 * The funds about-you step's details as sent and received (national_insurance_number, address,
 * is_uk_resident, is_not_us_citizen; FundsAboutYouStepDetailsRawJsonAdapter reads and writes them).
 */
@JsonClass(generateAdapter = true)
data class FundsAboutYouStepDetailsRaw(
    val nationalInsuranceNumber: String,
    val address: AddressRaw,
    val isUKResident: Boolean,
    val isNotUSCitizen: Boolean,
)
