/*
 * Holds a user's answers for switching to a quote; optional details default to null or empty,
 * while quote, provider and saved amount must be given.
 */
package com.renterio.app.features.switching.models.energy

import com.renterio.utilities.Amount
import java.io.Serializable

data class RecommendationSwitch(
    val membershipNumber: String? = null,
    val ddPaymentDay: Int? = null,
    val quoteId: String,
    val previousAddress: SwitchingAddress? = null,
    val listQuestions: List<InfoQuestionAnswer> = emptyList(),
    val securityAnswers: List<SecurityQuestionAnswer> = emptyList(),
    val providerName: String,
    val savedAmount: Amount,
) : Serializable
