/*
 * Holds one invite record; its nested Converters turn the Earnings and SchemeTier fields into JSON
 * text and back with a Moshi instance from buildMoshi, and pass any decoding failure to
 * AmountHasher.wrapError with Logger2.
 */
package com.renterio.invite.domain.model

import com.renterio.rest.utils.buildMoshi
import errors.AmountHasher
import logging.Logger2

data class Invite(
    val id: Int = INVITE_ID,
    val totalSuccessfulSignups: Int,
    val code: String,
    val totalSignups: Int,

    val earnings: Earnings,

    val schemeTier: SchemeTier,
    val successfulSignupsUntilBonus: Int,
    val shareableUrl: String,
) {

    class Converters {

        /**
         * nullSafe makes a JSON null decode to null, and the !! turns that into an exception, so a
         * null, malformed or mismatched string is wrapped and rethrown.
         */
        fun convertToEarnings(value: String): Earnings =
            try {
                buildMoshi(emptyList()).adapter(Earnings::class.java).nullSafe().fromJson(value)!!
            } catch (e: Exception) {
                throw AmountHasher.wrapError(Logger2, e, e)
            }

        fun convertFromEarnings(earnings: Earnings): String =
            buildMoshi(emptyList()).adapter(Earnings::class.java).toJson(earnings)

        fun convertToSchemeTier(value: String): SchemeTier =
            try {
                buildMoshi(emptyList()).adapter(SchemeTier::class.java).nullSafe().fromJson(value)!!
            } catch (e: Exception) {
                throw AmountHasher.wrapError(Logger2, e, e)
            }

        fun convertFromSchemeTier(schemeTier: SchemeTier): String =
            buildMoshi(emptyList()).adapter(SchemeTier::class.java).toJson(schemeTier)

    }
}
