/*
 * InvestmentProduct holds one fund's data, and its nested Converters class turns the composite
 * fields into JSON strings and back with Moshi. Each converter call builds a new Moshi instance
 * through buildMoshi with an empty list, so the converters share no state and can be called in any
 * order. Most decoders log a failure and rethrow it. The two list decoders first try a typed
 * adapter and then fall back to an untyped one. Account types are stored as the enum constant
 * name.
 */
package com.renterio.dorvavio.funds.domain.models

import com.renterio.config.models.Feature
import com.renterio.rest.utils.buildMoshi
import com.renterio.dorvavio.common.domain.models.Account
import com.renterio.utilities.Amount
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import logging.Logger

/**
 * Every field except id has a default, so a product can be built from its id alone. The nullable
 * fields default to null, which keeps "not supplied" apart from a real zero.
 */
data class InvestmentProduct(
    val id: String,
    val holdings: List<Holding> = listOf(),
    val displayName: String = "",
    val currentQuote: CurrentQuote = CurrentQuote(),
    val unavailableReason: String = "",
    val riskLevel: Int = 0,
    val fees: Fees = Fees(),
    val colour: String = "",
    val provider: String = "",
    val underlying: String = "",
    val description: String = "",
    val yearlyReturns: List<List<String>> = listOf(),
    val available: Boolean = false,
    val kiidUrl: String = "",
    val fundManager: String = "",
    val fundSize: Amount = Amount(),
    val underlyingName: String = "",
    val lowerBoundFactor: Double = 0.0,
    val startDate: String = "",
    val flavor: String = "",
    val longTermAverageReturn: Double = 0.0,
    val accountType: Account.AccountType = Account.AccountType.ISA,
    val featureFlagRequired: Feature? = null,
    val logoUrl: String = "",
    val shortDescription: String = "",
    val fundSizeReadable: String = "",
    val emoji: String = "",
    val variableAnnualRate: VariableAnnualRate = VariableAnnualRate(),
    val yieldData: YieldData? = null,
    val averageAnnualReturnThreeYears: Double? = null,
    val ongoingCharges: Double? = null,
    val shareCurrency: String? = null,
    val baseCurrency: String? = null,
    val dividendYield: Double? = null,
    val beta: Double? = null
) {
    /**
     * Converters come in pairs: each value type has a method that encodes it to a string and one
     * that decodes it, and a round trip is meant to give back an equal value.
     */
    class Converters {

        fun convertToVariableAnnualRate(value: String): VariableAnnualRate {
            // Only this decoder turns an empty string into the default value instead of parsing
            // it.
            return if (value.isEmpty()) {
                VariableAnnualRate()
            } else {
                try {
                    // nullSafe lets the JSON literal null decode to null. The !! then throws a
                    // NullPointerException, which the catch logs and rethrows.
                    buildMoshi(emptyList()).adapter(VariableAnnualRate::class.java).nullSafe().fromJson(value)!!
                } catch (e: Exception) {
                    Logger.e(e)
                    throw e
                }
            }
        }

        fun convertFromVariableAnnualRate(variableAnnualRate: VariableAnnualRate): String {
            return buildMoshi(emptyList()).adapter(VariableAnnualRate::class.java).toJson(variableAnnualRate)
        }

        fun convertFromCurrentQuote(currentQuote: CurrentQuote): String {
            return buildMoshi(emptyList()).adapter(CurrentQuote::class.java).toJson(currentQuote)
        }

        fun convertToCurrentQuote(value: String): CurrentQuote {
            return try {
                buildMoshi(emptyList()).adapter(CurrentQuote::class.java).nullSafe().fromJson(value)!!
            } catch (e: Exception) {
                Logger.e(e)
                throw e
            }
        }

        fun convertFromYield(yieldData: YieldData?): String {
            return buildMoshi(emptyList()).adapter(YieldData::class.java).toJson(yieldData)
        }

        fun convertToYield(value: String): YieldData? {
            return try {
                // There is no !! here, so the input "null" decodes to a null YieldData, which
                // matches the nullable yieldData field.
                buildMoshi(emptyList()).adapter(YieldData::class.java).nullSafe().fromJson(value)
            } catch (e: Exception) {
                Logger.e(e)
                throw e
            }
        }

        fun convertFromHoldingList(input: List<Holding>): String {
            // The value is encoded through the raw List adapter rather than a List<Holding> type.
            return buildMoshi(emptyList()).adapter(List::class.java).toJson(input)
        }

        @Suppress("UNCHECKED_CAST")
        fun convertToHoldingList(value: String): List<Holding> {
            return try {
                // The as? cast is unchecked and only confirms the result is a List. If the input
                // is "null", the result is null, so the JsonDataException below is thrown and the
                // fallback runs.
                val type = Types.newParameterizedType(List::class.java, Holding::class.java)
                buildMoshi(emptyList()).adapter<Any>(type).nullSafe().fromJson(value) as? List<Holding>
                    ?: throw JsonDataException("Failed to deserialize to List")
            } catch (e: JsonDataException) {
                // This is logged at debug level because the fallback may still recover a result.
                Logger.d(e)
                // Fall back to an untyped list when the typed adapter fails
                try {
                    // Each element is converted to a Holding on its own; elements that cannot be
                    // read as a Holding are left out.
                    val holdingAdapter = buildMoshi(emptyList()).adapter(Holding::class.java)
                    // The untyped adapter yields plain maps, and fromJsonValue converts each of
                    // them. For example, [validHolding, 42] gives a list with one Holding.
                    buildMoshi(emptyList()).adapter(List::class.java).nullSafe().fromJson(value)!!
                        .mapNotNull { runCatching { holdingAdapter.fromJsonValue(it) }.getOrNull() }
                } catch (e: Exception) {
                    // For the input "null", the !! above throws here. The sibling catch below does
                    // not handle an exception thrown inside this catch, so the error propagates
                    // after it is logged once.
                    Logger.e(e)
                    throw e
                }
            } catch (e: Exception) {
                // Errors that are not JsonDataException, such as malformed JSON, skip the
                // fallback.
                Logger.e(e)
                throw e
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun convertToListStringList(value: String): List<List<String>> {
            return try {
                // The inner list type is raw and the cast is unchecked, so the element types of
                // the inner lists are not verified here.
                val type = Types.newParameterizedType(List::class.java, List::class.java)
                buildMoshi(emptyList()).adapter<Any>(type).nullSafe().fromJson(value) as? List<List<String>>
                    ?: throw JsonDataException("Failed to deserialize to List")
            } catch (e: JsonDataException) {
                Logger.d(e)
                // Fall back to an untyped list when the typed adapter fails
                try {
                    // The fallback applies the same unchecked cast to the untyped result.
                    buildMoshi(emptyList()).adapter(List::class.java).nullSafe().fromJson(value)!! as List<List<String>>
                } catch (e: Exception) {
                    Logger.e(e)
                    throw e
                }
            } catch (e: Exception) {
                Logger.e(e)
                throw e
            }
        }

        fun convertFromListStringList(input: List<List<String>>): String {
            return buildMoshi(emptyList()).adapter(List::class.java).toJson(input)
        }

        fun convertToFees(value: String): Fees {
            return try {
                buildMoshi(emptyList()).adapter(Fees::class.java).nullSafe().fromJson(value)!!
            } catch (e: Exception) {
                Logger.e(e)
                throw e
            }
        }

        fun convertFromFees(fees: Fees): String {
            return buildMoshi(emptyList()).adapter(Fees::class.java).toJson(fees)
        }

        fun convertFromAccountType(value: String): Account.AccountType {
            // valueOf throws IllegalArgumentException for a name that matches no constant, and
            // this method does not catch it. For example, "ISA" becomes ISA.
            return Account.AccountType.valueOf(value)
        }

        fun convertToAccountType(accountType: Account.AccountType): String {
            // The enum name is stored so that convertFromAccountType can read it back with
            // valueOf.
            return accountType.name
        }

        fun convertFromAmount(fundSize: Amount): String {
            return buildMoshi(emptyList()).adapter(Amount::class.java).toJson(fundSize)
        }

        fun convertToAmount(value: String): Amount {
            return try {
                // Like the other decoders, the JSON input "null" ends in a logged and rethrown
                // NullPointerException.
                buildMoshi(emptyList()).adapter(Amount::class.java).nullSafe().fromJson(value)!!
            } catch (e: Exception) {
                Logger.e(e)
                throw e
            }
        }
    }
}
