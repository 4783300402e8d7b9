/*
 * Holds what the manual linked account screen shows. Every field has a default, so a state can be
 * built from just the field that changed.
 */
package com.renterio.app.features.linkedaccount.ui.manualLinkedAccount

import com.renterio.banks.domain.models.ManualLinkedAccount

data class ManualLinkedAccountUiState(
    val manualLinkedAccount: ManualLinkedAccount? = null,
    val loading: Boolean = false,
    val error: Boolean = false
) {
    override fun toString(): String =
        "State(manualLinkedAccount=$manualLinkedAccount, loading=$loading, error=$error)"
}
