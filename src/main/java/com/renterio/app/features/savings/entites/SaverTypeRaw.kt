/*
 * Gson reads each saver type string from the JSON into the constant whose SerializedName matches
 * it. toSaverType then maps each raw constant one to one onto the SaverType model used outside the
 * parsing layer.
 */
package com.renterio.app.features.savings.entites

import com.google.gson.annotations.SerializedName
import com.renterio.app.features.savings.models.SaverType

enum class SaverTypeRaw {
    @SerializedName("pay_day")
    PAYDAY,
    @SerializedName("round_ups")
    ROUNDUPS,
    @SerializedName("rainy_day")
    RAINYDAY,
    @SerializedName("ftw_challenge")
    FTW_CHALLENGE,
    @SerializedName("weekly")
    WEEKLY,
    @SerializedName("automatic")
    AUTOMATIC;

    /**
     * The when is an exhaustive expression with no else branch, so any new constant fails to
     * compile until it is mapped here.
     */
    fun toSaverType(): SaverType {
        return when (this) {
            PAYDAY -> SaverType.PAYDAY
            ROUNDUPS -> SaverType.ROUNDUPS
            RAINYDAY -> SaverType.RAINYDAY
            FTW_CHALLENGE -> SaverType.FTW_CHALLENGE
            WEEKLY -> SaverType.WEEKLY
            AUTOMATIC -> SaverType.AUTOMATIC
        }
    }
}
