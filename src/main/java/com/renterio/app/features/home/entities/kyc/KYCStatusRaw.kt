/*
 * Lists the KYC statuses as Gson reads them from lowercase JSON names, and maps each one-to-one
 * onto KYCStatus.
 */
package com.renterio.app.features.home.entities.kyc

import com.google.gson.annotations.SerializedName
import com.renterio.app.features.home.model.kyc.KYCStatus

enum class KYCStatusRaw {
    @SerializedName("warned")
    WARNED,

    @SerializedName("blocked")
    BLOCKED,

    @SerializedName("pending")
    PENDING,

    @SerializedName("failed")
    FAILED,

    @SerializedName("verified")
    VERIFIED;

    /**
     * The when has no else, so a new constant needs both a SerializedName and a branch here.
     */
    fun toModel(): KYCStatus =
        when (this) {
            WARNED -> KYCStatus.WARNED
            BLOCKED -> KYCStatus.BLOCKED
            PENDING -> KYCStatus.PENDING
            FAILED -> KYCStatus.FAILED
            VERIFIED -> KYCStatus.VERIFIED
        }
}
