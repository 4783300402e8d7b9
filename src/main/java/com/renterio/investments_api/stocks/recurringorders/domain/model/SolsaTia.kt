/*
 * Holds one recurring order's data and display details, and nests Converters, which turn
 * FrequencyOption and Amount into JSON strings and back. Each converter call builds a new Moshi
 * instance with no extra adapters. The two parse methods route every failure through
 * ExceptionFactory.
 */
package com.renterio.investments_api.stocks.recurringorders.domain.model

import com.renterio.investments.order.frequencypicker.domain.model.FrequencyOption
import com.renterio.rest.utils.buildMoshi
import com.renterio.utilities.Amount
import exceptions.ExceptionFactory
import reporting.ErrorReporter
import java.io.IOException

data class SolsaTia(
    val orderId: String,
    val symbol: String,
    val frequencyOption: FrequencyOption,
    val accountName: String,
    val amount: Amount,
    val accountType: AccountType,
    val accountImageUrl:String?,
    val productLogoUrl: String,
    val productName: String

) {
    class Converters {
        @Throws(IOException::class)
        fun convertToFrequencyOption (value: String): FrequencyOption {
            // A null result is treated as a parse failure.
            return try {
                // Because of nullSafe, the input "null" decodes to null instead of failing, so the
                // !! throws there.
                buildMoshi(emptyList()).adapter(FrequencyOption::class.java).nullSafe().fromJson(value)!!
            } catch (e: Exception) {
                // This also catches the NullPointerException from !!, so every failure, whether
                // bad JSON or null, leaves as the exception ExceptionFactory.create returns.
                throw ExceptionFactory.create(ErrorReporter, e, e)
            }
        }

        fun convertFromFrequencyOption (option: FrequencyOption): String {
            // Gives the JSON form that convertToFrequencyOption reads back.
            return buildMoshi(emptyList()).adapter(FrequencyOption::class.java).toJson(option)
        }

        @Throws(IOException::class)
        fun convertToAmount (value: String): Amount {
            // A null result is treated as a parse failure.
            return try {
                // As with FrequencyOption, a "null" input reaches !! and is rethrown by the catch
                // below.
                buildMoshi(emptyList()).adapter(Amount::class.java).nullSafe().fromJson(value)!!
            } catch (e: Exception) {
                throw ExceptionFactory.create(ErrorReporter, e, e)
            }
        }

        fun convertFromAmount (amount: Amount): String {
            // Gives the JSON form that convertToAmount reads back.
            return buildMoshi(emptyList()).adapter(Amount::class.java).toJson(amount)
        }
    }
}
