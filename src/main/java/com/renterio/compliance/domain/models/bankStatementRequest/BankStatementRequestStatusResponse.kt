/*
 * Carries the result of a bank statement request status check, whose document request may be null.
 */
package com.renterio.compliance.domain.models.bankStatementRequest

data class BankStatementRequestStatusResponse(
    val documentRequest: DocumentRequest?
)
