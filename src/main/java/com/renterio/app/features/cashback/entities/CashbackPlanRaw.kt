package com.renterio.app.features.cashback.entities

import com.renterio.app.features.cashback.model.CashbackPlan

enum class CashbackPlanRaw(private val serverKey: String) {
    PRO("pro"),
    BASIC("basic"),
    PLUS("plus"),
    UNKNOWN("");

    companion object {
        /**
         * Matching ignores case, so "Pro" gives PRO, and a null or unmatched key falls back to
         * UNKNOWN.
         */
        fun fromString(key: String?): CashbackPlanRaw =
            values().firstOrNull { it.serverKey.equals(key, true) } ?: UNKNOWN
    }

    fun toCashbackPlan(): CashbackPlan = when (this) {
        PRO -> CashbackPlan.PRO
        BASIC -> CashbackPlan.BASIC
        PLUS -> CashbackPlan.PLUS
        UNKNOWN -> CashbackPlan.UNKNOWN
    }
}
