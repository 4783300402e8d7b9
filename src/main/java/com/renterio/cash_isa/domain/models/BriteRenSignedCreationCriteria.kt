/*
 * A plain class rather than a data class, so instances compare by identity; it holds provider,
 * type, account number, ISA value and signature id.
 */
package com.renterio.cash_isa.domain.models

import com.renterio.utilities.Amount

class BriteRenSignedCreationCriteria(
    val provider: String,
    val typeId: String,
    val accountNumber: String,
    val isaValue: Amount,
    val signatureId: String,
)
