/*
 * Pairs one residential type with whether it is currently selected.
 */
package com.renterio.app.features.switching.view.models

data class ResidentialTypeSelectionView(
    val isSelected: Boolean,
    val residentialTypeType: ResidentialTypeType
)
