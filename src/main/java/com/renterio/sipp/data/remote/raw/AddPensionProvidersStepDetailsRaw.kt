/*
 * JSON body of the add-pension-providers step details, in which the provider details may be
 * absent.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AddPensionProvidersStepDetailsRaw(
    val pension_providers_details: PensionProviderDetailsRaw?,
)
