/*
 * Maps operation status strings to enum values, and any unrecognised text resolves to UNKNOWN.
 */
package com.renterio.pockets.domain.models

/**
 * Enumerates the possible statuses of an operation.
 */
enum class ParamsStatus(val status: String = "unknown") {
    PENDING("pending"),
    SUCCEEDED("succeeded"),
    FAILED("failed"),
    CANCELLED("cancelled"),
    UNKNOWN("unknown"),
    ORDER_PLACED("order_placed");

    companion object {
        fun from(status: String?): ParamsStatus {
            // Matching is exact and case-sensitive, so from("Pending") and from(null) both return
            // UNKNOWN.
            return entries.firstOrNull { it.status == status } ?: UNKNOWN
        }
    }
}
