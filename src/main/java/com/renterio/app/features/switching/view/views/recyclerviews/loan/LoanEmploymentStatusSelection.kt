/*
 * Pairs one employment status with whether it is the currently chosen row.
 */
package com.renterio.app.features.switching.view.views.recyclerviews.loan

import com.renterio.app.features.switching.models.loan.EmploymentStatus

data class LoanEmploymentStatusSelection(
    val isSelected: Boolean,
    val employmentStatus: EmploymentStatus
)
