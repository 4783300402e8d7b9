/*
 * Lists the interest products Gson reads from JSON, each tied to its wire name by @SerializedName,
 * and maps each one to the same-named domain InterestType.
 */
package com.renterio.app.features.savings.entites

import com.google.gson.annotations.SerializedName
import com.renterio.app.features.savings.models.InterestType

enum class InterestTypeRaw {
    @SerializedName("easy_access_free")
    EASY_ACCESS_FREE,

    @SerializedName("easy_access_premium")
    EASY_ACCESS_PREMIUM,

    @SerializedName("notice_account_35d")
    NOTICE_PERIOD_35D,

    @SerializedName("notice_account_95d")
    NOTICE_PERIOD_95D;

    fun toInterestType(): InterestType {
        // The when has no else branch, so a new constant must get a mapping here before the code
        // compiles.
        return when (this) {
            EASY_ACCESS_FREE -> InterestType.EASY_ACCESS_FREE
            EASY_ACCESS_PREMIUM -> InterestType.EASY_ACCESS_PREMIUM
            NOTICE_PERIOD_35D -> InterestType.NOTICE_PERIOD_35D
            NOTICE_PERIOD_95D -> InterestType.NOTICE_PERIOD_95D
        }
    }
}
