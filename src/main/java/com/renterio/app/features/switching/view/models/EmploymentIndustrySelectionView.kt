/*
 * Pairs one industry option with whether it is currently selected.
 */
package com.renterio.app.features.switching.view.models

data class EmploymentIndustrySelectionView(
    val isSelected: Boolean,
    val employmentIndustryType: EmploymentIndustryType
)
