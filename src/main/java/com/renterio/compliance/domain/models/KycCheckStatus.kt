/*
 * Enumerates the four states a single KycCheck can report.
 */
package com.renterio.compliance.domain.models

enum class KycCheckStatus {
    ACTION_REQUIRED, PENDING, FAILED, COMPLETED
}
