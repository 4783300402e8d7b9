/*
 * Six status values; reordering them changes each constant's ordinal.
 */
package com.renterio.vrp_impl.domain.model

enum class Status {
    PENDING_SUBMISSION, PENDING, AUTHORIZED, FAILED, REVOKED, CANCELLED
}
