/*
 * Turns a linked account's expiry time, direct debit mandate state, primary flag and link status
 * into one display state. fromLinkAccount checks these in a fixed priority order. Failed link
 * statuses are refined through statusFromReason.
 */
package com.renterio.banks.domain.models

import android.text.format.DateUtils
import app.datetime.parseIsoMillis
import app.datetime.toCalendar

enum class LinkConnectionStatus {
    OK,
    EXPIRING,
    EXPIRED,
    NO_LONGER_SUPPORTED,
    DIRECT_DEBIT_ERROR,
    UPGRADING,
    ERROR;

    companion object {
        /**
         * OK, ACCESS_DENIED and the two account matching reasons give ERROR, credential and
         * UAR_AGGREGATOR_ERROR reasons give EXPIRED, and a locked account gives
         * NO_LONGER_SUPPORTED; the when covers every constant, so a new reason needs a branch.
         */
        private fun statusFromReason(reason: LinkStatusReason) =
            when (reason) {
                LinkStatusReason.OK,
                LinkStatusReason.ACCESS_DENIED,
                LinkStatusReason.UNABLE_TO_MATCH_ACCOUNT,
                LinkStatusReason.PROVIDER_RETURNED_NO_ACCOUNTS -> {
                    ERROR
                }

                LinkStatusReason.WRONG_CREDENTIALS,
                LinkStatusReason.UAR_AGGREGATOR_ERROR ->
                    EXPIRED

                LinkStatusReason.ACCOUNT_PERMANENTLY_LOCKED ->
                    NO_LONGER_SUPPORTED
            }

        /**
         * logic for different bank account states
         */
        fun fromLinkAccount(linkedAccount: LinkedAccount): LinkConnectionStatus {
            // Milliseconds left until expiry; zero or negative once that instant has passed.
            val expirationTime =
                toCalendar(parseIsoMillis(linkedAccount.expiration))
                    .timeInMillis - System.currentTimeMillis()
            val directDebitStatus = linkedAccount.hasUsableDirectDebitMandate
            val isPrimaryAccount = linkedAccount.isPrimary
            // The first matching branch wins, so time checks outrank mandate and link status: an
            // account expiring in 10 days with an errored mandate reports EXPIRING, not
            // DIRECT_DEBIT_ERROR.
            return when {
                expirationTime <= 0 -> {
                    EXPIRED
                }

                expirationTime < (DateUtils.DAY_IN_MILLIS * 14) -> {
                    EXPIRING
                }

                directDebitStatus == FundingSourceStatus.ERRORED -> {
                    DIRECT_DEBIT_ERROR
                }

                // A missing mandate counts as expired only for the primary account; a non-primary
                // one falls through to the link status checks.
                directDebitStatus == FundingSourceStatus.NOT_EXISTS && isPrimaryAccount -> {
                    EXPIRED
                }

                linkedAccount.status == LinkStatus.ERROR -> {
                    statusFromReason(linkedAccount.statusReason)
                }

                linkedAccount.status == LinkStatus.UPGRADE_FAILED -> {
                    statusFromReason(linkedAccount.statusReason)
                }

                linkedAccount.status == LinkStatus.UPGRADING -> {
                    UPGRADING
                }

                linkedAccount.status == LinkStatus.IN_PROGRESS -> {
                    EXPIRED
                }

                linkedAccount.status == LinkStatus.DISABLED -> {
                    ERROR
                }

                linkedAccount.status == LinkStatus.USER_DISABLED -> {
                    ERROR
                }

                else -> {
                    OK
                }
            }
        }

    }

}
