/*
 * Groups a recommended loan quote with a list of quotes and the loan parameters in one
 * serializable value.
 */
package com.renterio.app.features.switching.models

import java.io.Serializable

/**
 * hiddenAt and expiresAt stay plain strings, so nothing here parses or checks their format.
 */
data class LoanResponseRecommendation(
    val currentQuote: Int,
    val id: String,
    val potentialAnnualSavings: Int,
    val hiddenAt: String,
    val recommendedQuote: LoanRecommendedQuote,
    val switchType: String,
    val quotes: List<LoanRecommendedQuote>,
    val systemCreated: Boolean,
    val expiresAt: String,
    val parameters: LoanParameter,
    val switch: Boolean
): Serializable
