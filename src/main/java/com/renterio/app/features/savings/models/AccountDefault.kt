/*
 * Describes a preset account with its text, colour, purpose, emoji, optional amount and a
 * recommended flag that defaults to false.
 */
package com.renterio.app.features.savings.models

import com.renterio.utilities.Amount

import java.io.Serializable

data class AccountDefault(
    val title: String,
    val description: String,
    val colour: String,
    val purpose: String,
    val emoji: String,
    val recommended: Boolean = false,
    val amount: Amount? = null,
    val placeholderText: String
): Serializable
