/*
 * A serializable record of the chosen retirement age and the selected product IDs.
 */
package com.renterio.sipp.domain.models

import java.io.Serializable

data class ChooseFundDetails(
    val retirementAge: Int,
    val selectedProductIds: List<String>,
) : Serializable
