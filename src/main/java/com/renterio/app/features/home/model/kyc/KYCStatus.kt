/*
 * Enumerates five status values, from WARNED through VERIFIED, with no other data.
 */
package com.renterio.app.features.home.model.kyc

enum class KYCStatus {
    WARNED,
    BLOCKED,
    PENDING,
    FAILED,
    VERIFIED,
}
