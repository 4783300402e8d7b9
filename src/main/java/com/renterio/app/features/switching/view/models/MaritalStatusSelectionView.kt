/*
 * Pairs a marital status option with whether the user has selected it.
 */
package com.renterio.app.features.switching.view.models

data class MaritalStatusSelectionView(
    val isSelected: Boolean,
    val maritalStatusType: MaritalStatusType
)
