/*
 * Serializable model of a recurring expense, with a nested Converters class that turns some of its
 * field types into JSON strings and back. Each converter builds a new Moshi instance through
 * buildMoshi with an empty list and asks it for an adapter of the field type. The reading methods
 * wrap that adapter in nullSafe, so the JSON text null reads back as null. The Category and
 * RegularityEnum readers then force a non-null result with !!. Any exception thrown while reading
 * is passed to ExceptionHelpers.logAndReturn with ErrorLogger.instance, and its result is thrown.
 */
package com.renterio.regulars.domain.models

import com.renterio.rest.utils.buildMoshi
import com.renterio.utilities.Amount

import helpers.ExceptionHelpers

import java.io.Serializable

import logging.ErrorLogger

/**
 * The first seven fields are required; the last six are nullable.
 */
data class RegularExpense(
    val averageAmount: Amount,
    val regularity: RegularityEnum,
    val category: Category,
    val forecastAmount: Amount,
    val forecastAmountDate: String,
    val id: String,
    val label: String,
    val potentialAnnualSavings: Amount?,
    val recommendationId: String?,
    val recommendationSwitchType: String?,
    val sixMonthTotal: Amount?,
    val externalAccountId: String?,
    val highestTransaction: RegularExpenseTransaction?
) : Serializable {

    /**
     * No state is kept, so every call builds its own Moshi instance and adapter.
     */
    class Converters {

        fun convertFromRegularExpenseTransaction(input: RegularExpenseTransaction?): String {
            return buildMoshi(emptyList()).adapter(RegularExpenseTransaction::class.java).toJson(input)
        }

        fun convertToRegularExpenseTransaction(value: String): RegularExpenseTransaction? {
            return try {
                buildMoshi(emptyList()).adapter(RegularExpenseTransaction::class.java).nullSafe().fromJson(value)
            } catch (e: java.lang.Exception) {
                throw ExceptionHelpers.logAndReturn(ErrorLogger.instance, e, e)
            }
        }

        fun convertFromRegularityEnum(input: RegularityEnum): String {
            return buildMoshi(emptyList()).adapter(RegularityEnum::class.java).toJson(input)
        }

        fun convertToRegularityEnum(value: String): RegularityEnum {
            return try {
                // If the stored text is null, !! throws a NullPointerException, which the catch
                // below hands to logAndReturn before throwing.
                buildMoshi(emptyList()).adapter(RegularityEnum::class.java).nullSafe().fromJson(value)!!
            } catch (e: java.lang.Exception) {
                throw ExceptionHelpers.logAndReturn(ErrorLogger.instance, e, e)
            }
        }

        fun convertFromCategory(input: Category): String {
            return buildMoshi(emptyList()).adapter(Category::class.java).toJson(input)
        }

        fun convertToCategory(value: String): Category {
            return try {
                // As with the regularity reader, the text null fails at !! and goes through the
                // same logging path.
                buildMoshi(emptyList()).adapter(Category::class.java).nullSafe().fromJson(value)!!
            } catch (e: java.lang.Exception) {
                throw ExceptionHelpers.logAndReturn(ErrorLogger.instance, e, e)
            }
        }

        fun convertFromAmount(input: Amount?): String {
            return buildMoshi(emptyList()).adapter(Amount::class.java).toJson(input)
        }

        fun convertToAmount(value: String): Amount? {
            return try {
                buildMoshi(emptyList()).adapter(Amount::class.java).nullSafe().fromJson(value)
            } catch (e: java.lang.Exception) {
                throw ExceptionHelpers.logAndReturn(ErrorLogger.instance, e, e)
            }
        }
    }
}
