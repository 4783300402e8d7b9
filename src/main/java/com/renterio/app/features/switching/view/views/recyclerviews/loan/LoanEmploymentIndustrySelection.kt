/*
 * Pairs one employment industry with whether it is the currently chosen row.
 */
package com.renterio.app.features.switching.view.views.recyclerviews.loan

import com.renterio.app.features.switching.models.loan.EmploymentIndustry

data class LoanEmploymentIndustrySelection(
    val isSelected: Boolean,
    val employmentIndustry: EmploymentIndustry
)
