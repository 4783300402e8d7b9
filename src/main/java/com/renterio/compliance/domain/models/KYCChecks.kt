/*
 * The two checks a KYC flow can require: document and facial.
 */
package com.renterio.compliance.domain.models

enum class KYCChecks {
    DOCUMENT,
    FACIAL
}
