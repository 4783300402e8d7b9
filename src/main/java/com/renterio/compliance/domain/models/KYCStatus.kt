/*
 * Enumerates the five overall states a KYC status field can hold.
 */
package com.renterio.compliance.domain.models

enum class KYCStatus {
    WARNED, BLOCKED, PENDING, FAILED, VERIFIED
}
