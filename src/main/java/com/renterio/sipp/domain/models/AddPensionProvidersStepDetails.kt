/*
 * A serializable holder for the add-providers step's optional pension-provider details.
 */
package com.renterio.sipp.domain.models

import java.io.Serializable

data class AddPensionProvidersStepDetails(
    val pensionProviderDetails: PensionProviderDetails?,
) : Serializable
