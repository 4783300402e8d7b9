/*
 * Serializable terms for one interest type, with summary and full text defaulting to empty.
 */
package com.renterio.app.features.savings.models

import com.renterio.utilities.empty
import java.io.Serializable

data class InterestTerms(
    val id: Int = 0,

    val interestType: InterestType,

    val summaryOfTerms: String = String.empty(),

    val termsAndConditions: String = String.empty(),
) : Serializable
