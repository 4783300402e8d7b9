/*
 * A serializable list of pension-provider option strings for the add-providers step.
 */
package com.renterio.sipp.domain.models

import java.io.Serializable

data class AddPensionProvidersStepOptions(
    val pensionProviderOptions: List<String>,
) : Serializable
