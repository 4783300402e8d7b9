/*
 * Maps lowercase status strings in serialized data to enum constants through Gson's
 * SerializedName, then maps those constants to PhoneVerificationStatus.
 */
package com.renterio.app.features.user.entities

import com.google.gson.annotations.SerializedName
import com.renterio.app.features.user.models.PhoneVerificationStatus

enum class PhoneVerificationStatusRaw {
    @SerializedName("pending")
    PENDING,

    @SerializedName("succeeded")
    SUCCEEDED,

    @SerializedName("failed")
    FAILED;

    /**
     * The when covers all three constants with no else, so adding a constant here forces a new
     * branch.
     */
    fun toVerificationStatus() = when (this) {
        PENDING -> PhoneVerificationStatus.PENDING
        SUCCEEDED -> PhoneVerificationStatus.SUCCEEDED
        FAILED -> PhoneVerificationStatus.FAILED
    }
}
