/*
 * Wire enum whose @Json names tie each constant to its JSON string, with toInterestType mapping
 * each one onto the domain InterestType.
 */
package com.renterio.account.data.remote.raw

import com.renterio.account.domain.models.InterestType
import com.squareup.moshi.Json

enum class InterestTypeRaw {
    @Json(name = "easy_access_free")
    EASY_ACCESS_FREE,

    @Json(name = "easy_access_premium")
    EASY_ACCESS_PREMIUM,

    @Json(name = "easy_access_highest")
    EASY_ACCESS_HIGHEST,

    @Json(name = "notice_account_35d")
    NOTICE_PERIOD_35D,

    @Json(name = "notice_account_95d")
    NOTICE_PERIOD_95D;

    /**
     * The when has no else branch, so a new constant fails to compile until it is mapped here.
     */
    fun toInterestType(): InterestType = when (this) {
        EASY_ACCESS_FREE -> InterestType.EASY_ACCESS_FREE
        EASY_ACCESS_PREMIUM -> InterestType.EASY_ACCESS_PREMIUM
        EASY_ACCESS_HIGHEST -> InterestType.EASY_ACCESS_HIGHEST
        NOTICE_PERIOD_35D -> InterestType.NOTICE_PERIOD_35D
        NOTICE_PERIOD_95D -> InterestType.NOTICE_PERIOD_95D
    }
}
