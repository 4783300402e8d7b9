/*
 * Serializable institution record with its accounts and status; defaults mean callers need only
 * name and logo.
 */
package com.renterio.banks.domain.models

import java.io.Serializable

data class ConsentedInstitution(
    val institutionName: String,
    val institutionLogo: String,
    val type: FSType = FSType.DIRECT_DEBIT,
    val accounts: List<ConsentedAccount>? = emptyList(),
    val error: ConsentedError? = null,
    val syncing: Boolean = false,
    val defaultConsentDuration: Int = 0
): Serializable
