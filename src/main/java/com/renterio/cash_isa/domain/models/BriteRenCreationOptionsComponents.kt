/*
 * Bundles account types, provider strings and the transfer-in declaration link for creation.
 */
package com.renterio.cash_isa.domain.models

data class BriteRenCreationOptionsComponents(
    val briteRenAccountTypes: List<BriteRenAccountType>,
    val briteRenProviders: List<String>,
    val transferInDeclarationLink: String,
)
