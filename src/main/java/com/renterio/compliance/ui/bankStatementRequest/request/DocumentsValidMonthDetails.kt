/*
 * Pairs a DocumentValidMonths rule with the oldest eligible month, held as a LocalDate.
 */
package com.renterio.compliance.ui.bankStatementRequest.request

import com.renterio.compliance.ui.common.DocumentValidMonths
import java.time.LocalDate

data class DocumentsValidMonthDetails(
    val documentValidMonths: DocumentValidMonths,
    val oldestEligibleMonth: LocalDate
)
