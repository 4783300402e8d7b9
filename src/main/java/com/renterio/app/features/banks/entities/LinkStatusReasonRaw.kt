/*
 * Parses a link status reason string into a LinkStatusReasonRaw constant and maps each constant
 * one-to-one onto LinkStatusReason.
 */
package com.renterio.app.features.banks.entities

import com.renterio.app.features.banks.models.LinkStatusReason

// Constant names are matched against incoming status reason strings in fromString
enum class LinkStatusReasonRaw {

    OK,
    ACCESS_DENIED,
    WRONG_CREDENTIALS,
    ACCOUNT_PERMANENTLY_LOCKED,
    UAR_AGGREGATOR_ERROR,
    UNABLE_TO_MATCH_ACCOUNT,
    PROVIDER_RETURNED_NO_ACCOUNTS;

    /**
     * The when has no else branch, so a new constant must be mapped before this compiles.
     */
    fun toModel() = when (this) {
        OK -> LinkStatusReason.OK
        ACCESS_DENIED -> LinkStatusReason.ACCESS_DENIED
        WRONG_CREDENTIALS -> LinkStatusReason.WRONG_CREDENTIALS
        ACCOUNT_PERMANENTLY_LOCKED -> LinkStatusReason.ACCOUNT_PERMANENTLY_LOCKED
        UAR_AGGREGATOR_ERROR -> LinkStatusReason.UAR_AGGREGATOR_ERROR
        UNABLE_TO_MATCH_ACCOUNT -> LinkStatusReason.UNABLE_TO_MATCH_ACCOUNT
        PROVIDER_RETURNED_NO_ACCOUNTS -> LinkStatusReason.PROVIDER_RETURNED_NO_ACCOUNTS
    }

    companion object {
        /**
         * Accepts null, which equals no name. A null or unmatched reason therefore falls back to
         * OK, unlike LinkStatusRaw.fromString, which falls back to ERROR.
         */
        fun fromString(statusReason: String?) = entries.firstOrNull {
            it.name.equals(statusReason, ignoreCase = true)
        } ?: OK
    }
}
