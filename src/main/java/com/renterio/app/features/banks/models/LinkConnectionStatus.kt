/*
 * Classifies a linked bank account into one connection state by checking rules in a fixed order:
 * consent expiry first, then the direct debit mandate, then the link's error reason, then its
 * remaining status, and otherwise OK. The first rule that matches wins, so an account whose
 * consent has lapsed reports EXPIRED even when its mandate or link is also in error.
 */
package com.renterio.app.features.banks.models

import com.renterio.ui.utils.getFutureTimeDifference

enum class LinkConnectionStatus {
    OK,
    EXPIRING,
    EXPIRED,
    NO_LONGER_SUPPORTED,
    DIRECT_DEBIT_ERROR,
    UPGRADING,
    ERROR;

    companion object {
        fun fromLinkAccount(linkedAccount: LinkedAccount): LinkConnectionStatus {
            val timeUntilExpiry = getFutureTimeDifference(linkedAccount.expiration)
            val mandateStatus = linkedAccount.hasUsableMandate
            val isPrimary = linkedAccount.isPrimary
            val linkStatus = linkedAccount.status
            val linkStatusReason = linkedAccount.statusReason

            // The threshold is 14 days in milliseconds, so consent due in 3 days gives EXPIRING
            // before the mandate is ever checked.
            when {
                // Expired (no time until expiry)
                timeUntilExpiry <= 0 ->
                    return EXPIRED

                // Expiring soon (less than 2 weeks)
                timeUntilExpiry < 1_209_600_000L ->
                    return EXPIRING

                // Errored DD
                mandateStatus == FundingSourceStatus.ERRORED ->
                    return DIRECT_DEBIT_ERROR

                // Non-existent DD that is paired to a primary account
                mandateStatus == FundingSourceStatus.NOT_EXISTS && isPrimary ->
                    return EXPIRED
            }

            // Account status error?
            if (linkStatus == LinkStatus.ERROR || linkStatus == LinkStatus.UPGRADE_FAILED) {
                // Every reason value has a branch that returns, so an ERROR or UPGRADE_FAILED link
                // never reaches the status checks below.
                when (linkStatusReason) {
                    LinkStatusReason.WRONG_CREDENTIALS,
                    LinkStatusReason.UAR_AGGREGATOR_ERROR ->
                        return EXPIRED
                    LinkStatusReason.ACCOUNT_PERMANENTLY_LOCKED ->
                        return NO_LONGER_SUPPORTED
                    LinkStatusReason.ACCESS_DENIED,
                    LinkStatusReason.UNABLE_TO_MATCH_ACCOUNT,
                    LinkStatusReason.PROVIDER_RETURNED_NO_ACCOUNTS,
                    LinkStatusReason.OK ->
                        return ERROR
                }
            }

            when {
                // Only statuses other than ERROR and UPGRADE_FAILED reach this point, and OK and
                // ACCOUNTS_FETCHED match nothing here, so they fall through to OK.
                linkStatus == LinkStatus.UPGRADING -> return UPGRADING
                // Account status indicates expiration
                linkStatus == LinkStatus.IN_PROGRESS -> return EXPIRED
                linkStatus == LinkStatus.DISABLED -> return ERROR
                linkStatus == LinkStatus.USER_DISABLED -> return ERROR
            }

            // If none of the above conditions are met, status is OK
            return OK
        }
    }
}
