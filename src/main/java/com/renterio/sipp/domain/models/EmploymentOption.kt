/*
 * A serializable employment choice that pairs a display label and an index with its
 * EmploymentOptionName.
 */
package com.renterio.sipp.domain.models

import java.io.Serializable

data class EmploymentOption(
    val displayValue: String,
    val index: Int,
    val name: EmploymentOptionName,
) : Serializable
