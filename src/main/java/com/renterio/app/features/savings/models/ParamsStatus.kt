/*
 * Maps the status strings into enum values.
 */
package com.renterio.app.features.savings.models

enum class ParamsStatus(val status: String = "unknown") {
    PENDING("pending"),
    SUCCEEDED("succeeded"),
    FAILED("failed"),
    CANCELLED("cancelled"),
    UNKNOWN("unknown"),
    ORDER_PLACED("order_placed");

    companion object {
        /**
         * The match is exact and case-sensitive, so null or "Pending" both yield UNKNOWN.
         */
        fun from(status: String?): ParamsStatus = values().find { it.status == status } ?: UNKNOWN
    }
}
