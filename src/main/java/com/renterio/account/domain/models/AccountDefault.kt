package com.renterio.account.domain.models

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
) : Serializable
