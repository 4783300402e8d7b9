/*
 * Wraps a list of pension entries in one Java-serializable object.
 */
package com.renterio.sipp.domain.models

import java.io.Serializable

data class PensionProviderDetails(
    val pensions: List<PensionDetail>
) : Serializable
