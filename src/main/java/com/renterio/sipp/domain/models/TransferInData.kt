/*
 * Groups provider names with three document URLs, each empty by default.
 */
package com.renterio.sipp.domain.models

data class TransferInData(
    val providers: List<String> = emptyList(),
    val sippKeyFeaturesDocumentUrl: String = "",
    val termsAndConditionsDocumentUrl: String = "",
    val sippTransferDeclarationDocumentUrl: String = ""
)
