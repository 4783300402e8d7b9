/*
 * Pairs each file document kind with the snake_case string held in its documentType field.
 */
package com.renterio.compliance.data.remote.raw

enum class ComplianceFileDocumentTypeRaw(
    val documentType: String
) {
    ADDRESS_PROOF("address_proof"),
    SIGNATURE("signature"),
    NAME_CHANGE_PROOF("name_change_proof"),
    BANK_STATEMENT("bank_statement")
}
