/*
 * Holds a tax year's ISA allowance, the limit remaining, progress, the alert flag with its title
 * and subtitle values, and the end date.
 */
package com.renterio.pockets.ui.details.briteRen

import com.renterio.utilities.Amount
import java.time.LocalDate

data class IsaAllowanceState(
    val taxYear: String,
    val allowance: Amount,
    val limitRemaining: Amount,
    val progress: Float,
    val showAlert: Boolean,
    val alertTitleRes: Int,
    val alertSubtitleRes: Int,
    val endDate: LocalDate
)
