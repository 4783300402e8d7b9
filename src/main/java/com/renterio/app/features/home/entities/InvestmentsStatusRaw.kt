/*
 * Maps the wire values of the investments onboarding status onto the InvestmentsStatus model enum,
 * one to one except for UNKNOWN.
 */
package com.renterio.app.features.home.entities

import com.google.gson.annotations.SerializedName
import com.renterio.app.features.home.model.InvestmentsStatus

enum class InvestmentsStatusRaw {
    @SerializedName("onboarding_not_started")
    ON_BOARDING_NOT_STARTED,
    @SerializedName("needs_data")
    NEEDS_DATA,
    @SerializedName("needs_confirm")
    NEEDS_CONFIRM,
    @SerializedName("pending")
    PENDING,
    @SerializedName("completed")
    COMPLETED,
    UNKNOWN;

    fun toInvestmentsStatus(): InvestmentsStatus = when (this) {
        ON_BOARDING_NOT_STARTED -> InvestmentsStatus.ON_BOARDING_NOT_STARTED
        NEEDS_DATA -> InvestmentsStatus.NEEDS_DATA
        NEEDS_CONFIRM -> InvestmentsStatus.NEEDS_CONFIRM
        PENDING -> InvestmentsStatus.PENDING
        COMPLETED -> InvestmentsStatus.COMPLETED
        // UNKNOWN has no SerializedName, so Gson matches it only by its constant name. It folds
        // into the not-started state, the same value InvestmentsRaw uses when status is null.
        UNKNOWN -> InvestmentsStatus.ON_BOARDING_NOT_STARTED
    }
}
