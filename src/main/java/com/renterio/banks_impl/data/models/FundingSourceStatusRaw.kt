/*
 * Reads funding-source status text into a local enum whose three constants map one-to-one onto the
 * domain FundingSourceStatus.
 */
package com.renterio.banks_impl.data.models

import com.renterio.banks.domain.models.FundingSourceStatus

enum class FundingSourceStatusRaw {
    ACTIVE, NOT_EXISTS, ERRORED;

    fun toModel() : FundingSourceStatus {
        return when(this) {
            ACTIVE -> FundingSourceStatus.ACTIVE
            NOT_EXISTS -> FundingSourceStatus.NOT_EXISTS
            ERRORED -> FundingSourceStatus.ERRORED
        }
    }

    companion object {
        fun fromString(status: String?): FundingSourceStatusRaw {
            // Null or unrecognised status text is treated as NOT_EXISTS rather than ERRORED. So
            // "active" or "Active" gives ACTIVE, and anything unknown reads as no funding source.
            return values().firstOrNull { it.name.equals(status, ignoreCase = true) } ?: NOT_EXISTS
        }
    }
}
