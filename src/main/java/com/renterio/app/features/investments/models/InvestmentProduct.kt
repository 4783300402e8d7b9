/*
 * Models an investment product and turns its compound fields into strings and back. Only the id is
 * required; every other field defaults to an empty string, zero, false, an empty list, a default
 * value object or Tagline.UNKNOWN. Converters pairs each encoder with a decoder: Tagline is stored
 * by its enum name, and the other compound types round-trip through Gson JSON. The type tokens
 * give Gson the full generic types at runtime.
 */
package com.renterio.app.features.investments.models

import com.google.gson.Gson
import com.renterio.utilities.Amount
import com.renterio.utilities.empty

data class InvestmentProduct(
    val id: String,
    val holdings: List<Holding> = listOf(),
    val displayName: String = String.empty(),
    val emoji: String = String.empty(),
    val currentQuote: CurrentQuote = CurrentQuote(),
    val unavailableReason: String = String.empty(),
    val riskLevel: Int = 0,
    val fees: Fees = Fees(),
    val colour: String = String.empty(),
    val provider: String = String.empty(),
    val underlying: String = String.empty(),
    val description: String = String.empty(),
    val yearlyReturns: List<List<String>> = listOf(),
    val available: Boolean = false,
    val kiidUrl: String = String.empty(),
    val fundManager: String = String.empty(),
    val fundSize: Amount = Amount(),
    val underlyingName: String = String.empty(),
    val lowerBoundFactor: Double = 0.0,
    val startDate: String = String.empty(),
    val flavor: String = String.empty(),
    val longTermAverageReturn: Double = 0.0,
    val tagline: Tagline = Tagline.UNKNOWN
) {

    // Converts the non-primitive fields to and from their string form (enum name or JSON)
    class Converters {
        /**
         * Matching is exact and case-sensitive. An unknown name makes valueOf throw
         * IllegalArgumentException, so renaming a constant breaks strings already written by
         * convertFromTagLine.
         */
        fun convertToTagLine(value: String): Tagline {
            return Tagline.valueOf(value)
        }

        fun convertFromTagLine(tagline: Tagline): String {
            return tagline.name
        }

        /**
         * Each call builds a fresh Gson instance, so conversions share no serializer state.
         */
        fun convertFromCurrentQuote(currentQuote: CurrentQuote): String {
            return Gson().toJson(currentQuote)
        }

        fun convertToCurrentQuote(value: String): CurrentQuote {
            return Gson().fromJson(value, CurrentQuoteTypeToken().type)
        }

        fun convertFromFees(fees: Fees): String {
            return Gson().toJson(fees)
        }

        fun convertToFees(value: String): Fees {
            return Gson().fromJson(value, FeesTypeToken().type)
        }

        fun convertFromAmount(fundSize: Amount): String {
            return Gson().toJson(fundSize)
        }

        fun convertToAmount(value: String): Amount {
            return Gson().fromJson(value, AmountTypeToken().type)
        }

        /**
         * Nested lists keep their shape: [["a","b"]] encodes to that same JSON text and decodes
         * back through ListStringListTypeToken.
         */
        fun convertFromListStringList(input: List<List<String>>): String {
            return Gson().toJson(input)
        }

        fun convertToListStringList(value: String): List<List<String>> {
            return Gson().fromJson(value, ListStringListTypeToken().type)
        }

        fun convertFromHoldingList(input: List<Holding>): String {
            return Gson().toJson(input)
        }

        /**
         * The token carries List<Holding>, so Gson builds Holding objects for each element instead
         * of generic maps.
         */
        fun convertToHoldingList(value: String): List<Holding> {
            return Gson().fromJson(value, HoldingListTypeToken().type)
        }
    }
}
