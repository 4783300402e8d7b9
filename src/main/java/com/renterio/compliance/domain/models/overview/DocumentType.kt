/*
 * Enumerates document kinds, from specific certificates to a catch-all OTHER value.
 */
package com.renterio.compliance.domain.models.overview

enum class DocumentType {
    MARRIAGE_CERTIFICATE,
    DEED_POLL,
    DIVORCE_DECREE,
    OTHER
}
