package com.renterio.app.features.cashback.entities

import com.renterio.app.features.cashback.model.CashbackRewardsStatus

enum class CashbackRewardsStatusRaw(private val serverKey: String) {
    PENDING("pending"),
    DECLINED("declined"),
    VALIDATED("validated"),
    PAID("paid"),
    UNKNOWN("");

    companion object {
        /**
         * Matching ignores case, so "Paid" gives PAID, and null or unlisted values fall back to
         * UNKNOWN.
         */
        fun fromString(key: String?): CashbackRewardsStatusRaw =
            values().firstOrNull { it.serverKey.equals(key, true) } ?: UNKNOWN
    }

    fun toCashbackRewardsStatus(): CashbackRewardsStatus = when (this) {
        PENDING -> CashbackRewardsStatus.PENDING
        DECLINED -> CashbackRewardsStatus.DECLINED
        VALIDATED -> CashbackRewardsStatus.VALIDATED
        PAID -> CashbackRewardsStatus.PAID
        UNKNOWN -> CashbackRewardsStatus.UNKNOWN
    }
}
