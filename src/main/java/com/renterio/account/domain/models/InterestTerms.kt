/*
 * Serializable record tying an InterestType to an id and two terms texts.
 */
package com.renterio.account.domain.models

import java.io.Serializable

data class InterestTerms(
    val id: Int = 0,
    val interestType: InterestType,
    val summaryOfTerms: String = "",
    val termsAndConditions: String = ""
) : Serializable
