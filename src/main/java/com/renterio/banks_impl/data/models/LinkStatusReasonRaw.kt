/*
 * Maps the reason attached to a link status onto a fixed set of values, each converted one-to-one
 * to the domain LinkStatusReason.
 */
package com.renterio.banks_impl.data.models

import com.renterio.banks.domain.models.LinkStatusReason

enum class LinkStatusReasonRaw {
    OK,
    ACCESS_DENIED,
    WRONG_CREDENTIALS,
    ACCOUNT_PERMANENTLY_LOCKED,
    UAR_AGGREGATOR_ERROR,
    UNABLE_TO_MATCH_ACCOUNT,
    PROVIDER_RETURNED_NO_ACCOUNTS;

    companion object {
        /**
         * Case-insensitive name match; a null argument matches no name, so both null and
         * unrecognised reasons fall back to OK rather than to an error value.
         */
        fun fromString(statusReason: String?): LinkStatusReasonRaw {
            return values().firstOrNull { it.name.equals(statusReason, ignoreCase = true) } ?: OK
        }
    }

    fun toModel(): LinkStatusReason = when (this) {
        OK -> LinkStatusReason.OK
        ACCESS_DENIED -> LinkStatusReason.ACCESS_DENIED
        WRONG_CREDENTIALS -> LinkStatusReason.WRONG_CREDENTIALS
        ACCOUNT_PERMANENTLY_LOCKED -> LinkStatusReason.ACCOUNT_PERMANENTLY_LOCKED
        UAR_AGGREGATOR_ERROR -> LinkStatusReason.UAR_AGGREGATOR_ERROR
        UNABLE_TO_MATCH_ACCOUNT -> LinkStatusReason.UNABLE_TO_MATCH_ACCOUNT
        PROVIDER_RETURNED_NO_ACCOUNTS -> LinkStatusReason.PROVIDER_RETURNED_NO_ACCOUNTS
    }
}
