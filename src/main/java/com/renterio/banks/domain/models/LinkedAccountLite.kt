/*
 * Holds a short account summary with a Moshi-generated JSON adapter. Its Converter turns Amount
 * values into JSON strings and back, and each call builds a new Moshi instance.
 */
package com.renterio.banks.domain.models

import logging.Logger2
import com.renterio.rest.utils.buildMoshi
import com.renterio.utilities.Amount
import java.io.IOException
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkedAccountLite(
    val name: String,
    val logo: String,
    val balance: Amount,
    val accountType: ExternalAccountType? = ExternalAccountType.BANK_ACCOUNT,
    val id: String,
    val isExpired: Boolean,
    val expirationDays: String,
    val isCloseToExpire: Boolean,
    val isManuallyLinked: Boolean
) {
    class Converter {
        fun fromAmount(balance: Amount): String =
            buildMoshi(emptyList())
                .adapter(Amount::class.java)
                .toJson(balance)

        /**
         * The nullSafe adapter returns null for the JSON text null, and !! then throws. That throw
         * and any parse error both reach the catch block.
         */
        @Throws(IOException::class)
        fun toAmount(value: String): Amount =
            try {
                buildMoshi(emptyList())
                    .adapter(Amount::class.java)
                    .nullSafe()
                    .fromJson(value)!!
            } catch (e: Exception) {
                // The error is logged and then rethrown, so callers still see the failure.
                Logger2.log(e)
                throw e
            }
    }
}
