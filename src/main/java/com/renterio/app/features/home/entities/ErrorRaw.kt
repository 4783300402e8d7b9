/*
 * Gson-mapped server error codes, each turned by toError into the matching Error value, with
 * UNKNOWN giving Error.ERROR.
 */
package com.renterio.app.features.home.entities

import com.google.gson.annotations.SerializedName
import com.renterio.app.features.home.model.Error

enum class ErrorRaw {
    @SerializedName("link_error") LINK_ERROR,
    @SerializedName("link_expiring") LINK_EXPIRING,
    @SerializedName("funding_source_not_exists") FUNDING_SOURCE_NOT_EXISTS,
    @SerializedName("mandate_error") MANDATE_ERROR,
    @SerializedName("switch_recommendation") SWITCH_RECOMMENDATION,
    @SerializedName("bank_not_supported") BANK_NOT_SUPPORTED,
    /**
     * Has no SerializedName, so Gson matches it only by this literal name; for other unlisted
     * codes Gson yields null, which ErrorBubbleRaw turns into Error.ERROR.
     */
    UNKNOWN;

    /**
     * The when has no else, so a new constant fails to compile until it gets a mapping.
     */
    fun toError(): Error {
        return when (this) {
            LINK_ERROR -> Error.LINK_ERROR
            LINK_EXPIRING -> Error.LINK_EXPIRING
            FUNDING_SOURCE_NOT_EXISTS -> Error.FUNDING_SOURCE_NOT_EXISTS
            MANDATE_ERROR -> Error.MANDATE_ERROR
            SWITCH_RECOMMENDATION -> Error.SWITCH_RECOMMENDATION
            BANK_NOT_SUPPORTED -> Error.BANK_NOT_SUPPORTED
            UNKNOWN -> Error.ERROR
        }
    }
}
