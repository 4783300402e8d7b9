/*
 * Holds an external account with nullable snake_case fields and turns it into the
 * ActiveExternalAccount model. The fields are private, so toActiveExternalAccount is the only way
 * to read them. It runs each string through toSafeString, converts each balance with its own
 * toAmount and copies the Booleans as they are. empty() builds an instance from String.empty() and
 * from the empty() factories of the two balance types.
 */
package com.renterio.app.features.user.entities

import com.renterio.app.features.savings.entites.AvailableBalanceRaw
import com.renterio.app.features.user.models.ActiveExternalAccount
import com.renterio.ui.utils.empty
import com.renterio.ui.utils.toSafeString

data class ActiveExternalAccountRaw(
    private val id: String?,
    private val has_unmasked_routing_number: Boolean,
    private val requires_relink: Boolean,
    private val status_reason: String?,
    private val status_message: String?,
    private val name: String?,
    private val has_unmasked_account_number: Boolean,
    private val status: String?,
    private val created_at: String?,
    private val available_balance: AvailableBalanceRaw?,
    private val current_balance: CurrentBalanceRaw?,
    private val routing_number: String?,
    private val type: String?,
    private val account_number: String?,
) {
    /**
     * Balances use a safe call, so a missing raw balance stays null in the model and is never
     * converted. The string fields, by contrast, always go through toSafeString.
     */
    fun toActiveExternalAccount() = ActiveExternalAccount(
        id = id.toSafeString(),
        has_unmasked_routing_number = has_unmasked_routing_number,
        requires_relink = requires_relink,
        status_reason = status_reason.toSafeString(),
        status_message = status_message.toSafeString(),
        name = name.toSafeString(),
        has_unmasked_account_number = has_unmasked_account_number,
        status = status.toSafeString(),
        created_at = created_at.toSafeString(),
        available_balance = available_balance?.toAmount(),
        current_balance = current_balance?.toAmount(),
        routing_number = routing_number.toSafeString(),
        type = type.toSafeString(),
        account_number = account_number.toSafeString()
    )

    companion object {
        // Every field is filled, even though the types allow null. So calling
        // toActiveExternalAccount on this instance runs toAmount on both empty balances instead of
        // leaving them null.
        fun empty() = ActiveExternalAccountRaw(
            id = String.empty(),
            has_unmasked_routing_number = false,
            requires_relink = false,
            status_reason = String.empty(),
            status_message = String.empty(),
            name = String.empty(),
            has_unmasked_account_number = false,
            status = String.empty(),
            created_at = String.empty(),
            available_balance = AvailableBalanceRaw.empty(),
            current_balance = CurrentBalanceRaw.empty(),
            routing_number = String.empty(),
            type = String.empty(),
            account_number = String.empty(),
        )
    }
}
