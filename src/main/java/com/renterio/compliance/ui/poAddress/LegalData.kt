/*
 * Holds proof-of-address legal settings, defaulting to UK document validity and the UK
 * utility-bill string.
 */
package com.renterio.compliance.ui.poAddress

import com.renterio.compliance.ui.common.DocumentValidMonths
import resources.R

data class LegalData(
    val documentValidMonths: DocumentValidMonths = DocumentValidMonths.UK,
    val utilityBill: Int = R.string.poa_requirementsUtilityUK
)
