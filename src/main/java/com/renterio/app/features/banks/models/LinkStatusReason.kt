/*
 * Lists why a link failed; the connection status rules map each value to a display state.
 */
package com.renterio.app.features.banks.models

import java.io.Serializable

enum class LinkStatusReason : Serializable {
    OK,
    ACCESS_DENIED,
    WRONG_CREDENTIALS,
    ACCOUNT_PERMANENTLY_LOCKED,
    UAR_AGGREGATOR_ERROR,
    UNABLE_TO_MATCH_ACCOUNT,
    PROVIDER_RETURNED_NO_ACCOUNTS
}
