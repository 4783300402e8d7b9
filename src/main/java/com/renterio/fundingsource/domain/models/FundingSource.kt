/*
 * Models a linked funding account and its mandates. Nested `Converters` turn its verification,
 * currency, mandates and balance into strings and back. Every JSON converter builds a fresh Moshi
 * through `buildMoshi(emptyList())`, while currency travels as its ISO code. Mandate decoding
 * first tries a typed list parse, then falls back to parsing each element alone. Decode failures
 * are logged through `Logger2` before being rethrown. An extension function picks out the VRP
 * mandate.
 */
package com.renterio.fundingsource.domain.models

import com.renterio.rest.utils.buildMoshi
import com.renterio.utilities.Amount
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import java.util.Currency
import logging.Logger2

/**
 * Default id, so every FundingSource built without an explicit id shares this same value.
 */
private const val STABLE_ID = "1"

data class FundingSource(
    val id: String = STABLE_ID,
    val displayName: String,
    val logo: String,
    val supportsFasterPayments: Boolean,
    val availableBalance: Amount?,
    val color: String,
    val isManuallyLinked: Boolean,
    val verification: Verification,
    val currency: Currency,
    val supportsVrp: Boolean,
    val mandates: List<Mandate>,
    val accountNumber: String?,
) {

    /**
     * True when any direct debit mandate is neither cancelled nor failed; for example, statuses
     * [CANCELLED, PENDING] give true, and an empty list gives false.
     */
    val hasUsableDirectDebitMandate: Boolean
        get() = mandates.any {
            it.type == MandateType.DIRECT_DEBIT
                && it.status != MandateStatus.CANCELLED
                && it.status != MandateStatus.FAILED
        }

    class Converters {
        fun convertFromVerification(verification: Verification): String = buildMoshi(emptyList()).adapter(Verification::class.java).toJson(verification)
        fun convertToVerification(serializedVerification: String): Verification =
                try {
                    // nullSafe turns a JSON null into null, which the !! then turns into a
                    // NullPointerException; any failure is logged and rethrown.
                    buildMoshi(emptyList()).adapter(Verification::class.java).nullSafe().fromJson(serializedVerification)!!
                } catch (e: Exception) {
                    Logger2.log(e)
                    throw e
                }
        fun convertFromCurrency(currency: Currency): String = currency.currencyCode
        /**
         * Currency.getInstance throws IllegalArgumentException for a code it does not recognise.
         */
        fun convertToCurrency(currencyCode: String): Currency = Currency.getInstance(currencyCode)
        fun convertFromMandates(mandates: List<Mandate>): String =
                buildMoshi(emptyList()).adapter(List::class.java).toJson(mandates)
        fun convertToMandate(serializedMandate: String): List<Mandate> =
                try {
                    // A null result from the typed parse is turned into a JsonDataException, so it
                    // takes the same fallback path as malformed data.
                    buildMoshi(emptyList())
                        .adapter<List<Mandate>>(Types.newParameterizedType(List::class.java, Mandate::class.java))
                        .nullSafe()
                        .fromJson(serializedMandate) as? List<Mandate>
                        ?: throw JsonDataException("Failed to deserialize to List")
                } catch (e: JsonDataException) {
                    Logger2.log(e)

                    // Fall back to an untyped list when the typed parse fails, keeping the
                    // elements the mandate adapter accepts
                    try {
                        val mandateAdapter = buildMoshi(emptyList()).adapter(Mandate::class.java)
                        // An element the mandate adapter rejects with JsonDataException is logged
                        // and dropped, so [valid, bad] yields a one-element list; any other
                        // failure here is logged and rethrown.
                        buildMoshi(emptyList())
                            .adapter(List::class.java)
                            .nullSafe()
                            .fromJson(serializedMandate)!!
                            .mapNotNull { element ->
                                try {
                                    mandateAdapter.fromJsonValue(element)
                                } catch (elementError: JsonDataException) {
                                    Logger2.log(elementError)
                                    null
                                }
                            }
                    } catch (fallbackError: Exception) {
                        Logger2.log(fallbackError)
                        throw fallbackError
                    }
                } catch (e: Exception) {
                    // Failures other than JsonDataException skip the fallback entirely.
                    Logger2.log(e)
                    throw e
                }
        fun convertFromBalance(balance: Amount?): String =
                buildMoshi(emptyList()).adapter(Amount::class.java).toJson(balance)
        /**
         * A JSON null gives a null balance rather than an error.
         */
        fun convertToBalance(value: String): Amount? =
                try {
                    buildMoshi(emptyList()).adapter(Amount::class.java).nullSafe().fromJson(value)
                } catch (e: Exception) {
                    Logger2.log(e)
                    throw e
                }
    }
}

/**
 * Takes the first VRP mandate whatever its status, or null when there is none.
 */
fun FundingSource.findVrpMandate(): Mandate? = mandates.firstOrNull { it.type == MandateType.VRP }
