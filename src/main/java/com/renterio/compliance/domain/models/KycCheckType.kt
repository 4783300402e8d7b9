/*
 * Enumerates the seven kinds of verification a KycCheck can represent.
 */
package com.renterio.compliance.domain.models

enum class KycCheckType {
    IDENTITY_VERIFICATION,
    ID_DOC_VERIFICATION,
    FACIAL_SIMILARITY,
    SANCTIONS_SCREEN,
    PEP_SCREEN,
    ADDRESS_VERIFICATION, DOCUMENT_VALIDITY
}
