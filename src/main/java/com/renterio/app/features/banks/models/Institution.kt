package com.renterio.app.features.banks.models

import com.renterio.utilities.empty
import java.io.Serializable

/**
 * Shared name of the institutions table, so every reference to it uses the same spelling.
 */
const val INSTITUTIONS_TABLE_NAME = "institutions"

/**
 * Represents an institution as it is stored as a field of a [Link]
 */
data class Institution(
    val country: String = String.empty(),
    val requiresConsent: Boolean = true,
    val displayName: String = String.empty(),
    val primaryColor: String = String.empty(),
    val name: String = String.empty(),
    val logo: String = String.empty(),
    val secondaryColor: String = String.empty(),
    val isOpenBanking: Boolean = false,
    val askForConsent: Boolean = true,
    val supportsFasterPayments: Boolean = false,
) : Serializable
