/*
 * Domain-side kinds of compliance check, one per wire check value.
 */
package com.renterio.compliance.models

enum class ComplianceDocumentType {
    DOCUMENT,
    FACIAL
}
