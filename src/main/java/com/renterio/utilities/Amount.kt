/*
 * Models a sum of money as a Double together with a currency enum and the matching
 * java.util.Currency, and adds arithmetic, rounding and formatting to it. The Amount operators
 * accept only an operand in the same enum currency and throw DifferentCurrencyException otherwise.
 * The Double and Int overloads wrap the number in this amount's currency and route through the
 * Amount versions. Every operation returns a new Amount rather than changing this one.
 */
package com.renterio.utilities

import annotations.UtilityClass
import com.squareup.moshi.JsonClass
import app.core2.CurrencyConfig
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor
import money.AmountFormatter

/**
 * The default currency is read from CurrencyConfig on each construction, and expandedCurrency is
 * looked up by the enum constant's name. Equality compares all three properties.
 */
@JsonClass(generateAdapter = true)
data class Amount(
    val amount: Double = 0.0,
    @property:UtilityClass val currency: Currencies = CurrencyConfig.currency,
    val expandedCurrency: Currency = Currency.getInstance(currency.name)
) : Serializable {

    @UtilityClass
    constructor(amount: Double = 0.0, currency: Currencies = CurrencyConfig.currency) : this(
        amount,
        currency,
        Currency.getInstance(currency.name)
    )

    /**
     * Maps the java Currency back to the enum by its code. A code not in Currencies falls back to
     * the configured default, so the two currency properties can then disagree.
     */
    constructor(amount: Double, currency: Currency) : this(
        amount,
        Currencies.fromId(currency.currencyCode),
        currency
    )

    /**
     * Only the enum currency is compared, and the result's expandedCurrency is rebuilt from that
     * enum's name.
     */
    operator fun plus(addend: Amount) = if (addend.currency == currency) Amount(
        this.amount + addend.amount,
        currency
    )
    else throw DifferentCurrencyException()

    operator fun minus(subtrahend: Amount) = if (subtrahend.currency == currency) Amount(
        this.amount - subtrahend.amount,
        currency
    )
    else throw DifferentCurrencyException()

    /**
     * Multiplies the raw numbers, so 2.0 GBP times 3.0 GBP gives 6.0 GBP.
     */
    operator fun times(multiplier: Amount) = if (multiplier.currency == currency) Amount(
        this.amount * multiplier.amount,
        currency
    )
    else throw DifferentCurrencyException()

    /**
     * Wrapping the factor in this currency means the currency check always passes, so 10.0 times
     * 1.5 gives 15.0.
     */
    operator fun times(multiplier: Double) = times(Amount(multiplier, currency))

    operator fun times(multiplier: Int) = times(multiplier.toDouble())

    /**
     * The zero check comes first, so a zero divisor returns 0.0 even when its currency differs.
     */
    operator fun div(divisor: Amount) = when {
        divisor.amount == 0.0 -> Amount(0.0, currency)
        divisor.currency == currency -> Amount(this.amount / divisor.amount, currency)
        else -> throw DifferentCurrencyException()
    }

    operator fun div(divisor: Double) = div(Amount(divisor, currency = currency))

    /**
     * The Int is widened first, so 10 / 4 gives 2.5, not 2.
     */
    operator fun div(divisor: Int) = div(divisor.toDouble())

    /**
     * Compares only the number, ignoring currency, which allows checks such as amount > 0.0.
     */
    operator fun compareTo(amount: Double): Int = this.amount.compareTo(amount)

    fun formatAmountOnly(minimumFractionDigits: Int = 2, maximumFractionDigits: Int = 3): String {
        // Uses the default-locale format, so separators follow the device locale and no currency
        // symbol is shown.
        val numberFormat = NumberFormat.getInstance()

        // A whole value shows no fraction: 5.0 becomes "5". With the defaults, 5.1 becomes "5.10"
        // and 5.1234 becomes "5.123".
        when (ceil(amount) == floor(amount)) {
            true -> numberFormat.minimumFractionDigits = 0
            false -> {
                numberFormat.minimumFractionDigits = minimumFractionDigits
                numberFormat.maximumFractionDigits = maximumFractionDigits
            }
        }

        return numberFormat.format(amount)
    }

    fun round(decimals: Int = 2, roundingMode: RoundingMode = RoundingMode.HALF_UP): Amount {
        // BigDecimal(double) keeps the exact binary value, so 2.675, which is stored just below
        // that, rounds HALF_UP to 2.67.
        val bigDecimal = BigDecimal(amount).setScale(decimals, roundingMode)
        return Amount(amount = bigDecimal.toDouble(), currency = currency)
    }

    @UtilityClass
    fun updateAmount(value: Double) = Amount(value, currency)

    @UtilityClass
    fun copyCurrency(amount: Double) = Amount(amount, currency)

    /**
     * Divides directly without the zero or currency handling of div: 10.0 divided by 4 gives 2.5.
     */
    fun divideBy(value: Int) = Amount(amount / value, currency)

    /**
     * Passes the java Currency, not the enum, and defaults to exactly two fraction digits.
     */
    fun formatCurrency(
        locale: Locale,
        minimumFractionDigits: Int = 2, maximumFractionDigits: Int = 2
    ) = AmountFormatter.format(
        amount, expandedCurrency, locale, minimumFractionDigits,
        maximumFractionDigits
    )

    companion object {
        // Gives the same value as empty(): zero in the currency that CurrencyConfig holds at the
        // time of the call.
        fun defaultAmount() = Amount(0.0)

        /** No amount: nothing, in the default currency (what its callers start a form or a rule with). */
        fun empty() = Amount(0.0)

        /** The sum of [amounts] in [currency] (nothing when the list is empty); a foreign amount throws as plus does. */
        fun total(amounts: List<Amount>, currency: Currencies) =
            amounts.fold(Amount(0.0, currency)) { sum, amount -> sum + amount }
    }
}
