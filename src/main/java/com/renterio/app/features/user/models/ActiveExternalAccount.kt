/*
 * Holds an external account's status, balances and routing and account numbers as one immutable
 * value.
 */
package com.renterio.app.features.user.models

import com.renterio.utilities.Amount

/**
 * Only the three Boolean flags are non-null; every other field may be null.
 */
data class ActiveExternalAccount(
    val id: String?,
    val has_unmasked_routing_number: Boolean,
    val requires_relink: Boolean,
    val status_reason: String?,
    val status_message: String?,
    val name: String?,
    val has_unmasked_account_number: Boolean,
    val status: String?,
    val created_at: String?,
    val available_balance: Amount?,
    val current_balance: Amount?,
    val routing_number: String?,
    val type: String?,
    val account_number: String?
)
