/*
 * Pairs one loan purpose with whether it is currently selected.
 */
package com.renterio.app.features.switching.view.models

data class LoanPurposeSelectionView(
    val isSelected: Boolean,
    val loanPurpose: LoanPurpose
)
