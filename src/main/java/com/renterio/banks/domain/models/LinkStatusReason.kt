/*
 * Reasons behind a link's status; statusFromReason maps each one to a LinkConnectionStatus, so
 * every constant needs a branch there.
 */
package com.renterio.banks.domain.models

import java.io.Serializable

enum class LinkStatusReason : Serializable {
    OK,
    ACCESS_DENIED,
    WRONG_CREDENTIALS,
    ACCOUNT_PERMANENTLY_LOCKED,
    UAR_AGGREGATOR_ERROR,
    UNABLE_TO_MATCH_ACCOUNT,
    PROVIDER_RETURNED_NO_ACCOUNTS,
}
