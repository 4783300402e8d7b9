/*
 * Maps each lowercase status string of the wire format, such as submitted_pending, to a constant
 * and converts it to the domain FundStatus constant of the same name.
 */
package com.renterio.portfolio.data.remote.raw

import com.renterio.portfolio.domain.models.FundStatus
import com.squareup.moshi.Json

enum class FundStatusRaw {
    @Json(name = "unknown") UNKNOWN,
    @Json(name = "completed") COMPLETED,
    @Json(name = "sold") SOLD,
    @Json(name = "reserved") RESERVED,
    @Json(name = "cancelled") CANCELLED,
    @Json(name = "created") CREATED,
    @Json(name = "submitted") SUBMITTED,
    @Json(name = "paid") PAID,
    @Json(name = "errored") ERRORED,
    @Json(name = "submitted_pending") SUBMITTED_PENDING;

    fun toFundStatus(): FundStatus {
        // The when has no else branch, so adding a constant here stops compiling until it is
        // mapped. The branches are listed in a different order from the declarations, and that
        // order does not matter.
        return when (this) {
            SUBMITTED_PENDING -> FundStatus.SUBMITTED_PENDING
            RESERVED -> FundStatus.RESERVED
            CREATED -> FundStatus.CREATED
            SOLD -> FundStatus.SOLD
            PAID -> FundStatus.PAID
            SUBMITTED -> FundStatus.SUBMITTED
            COMPLETED -> FundStatus.COMPLETED
            UNKNOWN -> FundStatus.UNKNOWN
            ERRORED -> FundStatus.ERRORED
            CANCELLED -> FundStatus.CANCELLED
        }
    }
}
