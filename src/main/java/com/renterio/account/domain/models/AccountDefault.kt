package com.renterio.account.domain.models

import com.renterio.account.data.remote.raw.AccountDefaultRaw
import com.renterio.utilities.Amount
import java.io.Serializable

/**
 * Represents a default account object in domain layer
 */
data class AccountDefault(
    val title: String,
    val description: String,
    val colour: String,
    val purpose: String,
    val emoji: String,
    val recommended: Boolean = false,
    val amount: Amount? = null,
    val placeholderText: String,
) : Serializable {
    companion object {
        /** Missing texts become "", a missing recommended flag false; amount stays null when absent. */
        operator fun invoke(raw: AccountDefaultRaw): AccountDefault = AccountDefault(
            title = raw.title ?: "",
            description = raw.description ?: "",
            colour = raw.colour ?: "",
            purpose = raw.purpose ?: "",
            emoji = raw.emoji ?: "",
            recommended = raw.recommended == true,
            amount = raw.amount?.toAmount(),
            placeholderText = raw.placeholder_text ?: "",
        )
    }
}
