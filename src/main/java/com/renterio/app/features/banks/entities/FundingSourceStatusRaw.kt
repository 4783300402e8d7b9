/*
 * Parses a funding source status string into one of three raw values and maps each onto
 * FundingSourceStatus.
 */
package com.renterio.app.features.banks.entities

import com.renterio.app.features.banks.models.FundingSourceStatus

enum class FundingSourceStatusRaw {
    ACTIVE, NOT_EXISTS, ERRORED;

    fun toModel(): FundingSourceStatus =
        when(this)  {
            ACTIVE -> FundingSourceStatus.ACTIVE
            NOT_EXISTS -> FundingSourceStatus.NOT_EXISTS
            ERRORED -> FundingSourceStatus.ERRORED
        }

    companion object {

        /**
         * The name is matched case-insensitively, so "errored" gives ERRORED. A null or unknown
         * status becomes NOT_EXISTS, the same result as a status that is absent.
         */
        fun fromString(status: String?): FundingSourceStatusRaw =
            values().firstOrNull { it.name.equals(status, true) } ?: NOT_EXISTS
    }
}
