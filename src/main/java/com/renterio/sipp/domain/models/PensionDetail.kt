/*
 * Holds one pension's provider, policy number and value, all kept as strings, and is
 * Java-serializable.
 */
package com.renterio.sipp.domain.models

import java.io.Serializable

data class PensionDetail(
    val pensionProvider: String,
    val policyNumber: String,
    val pensionValue: String
) : Serializable
