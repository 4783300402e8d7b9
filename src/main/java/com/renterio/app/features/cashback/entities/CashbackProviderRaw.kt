package com.renterio.app.features.cashback.entities

import com.renterio.app.features.cashback.model.CashbackProvider

enum class CashbackProviderRaw(private val serverKey: String) {
    USEBUTTON("usebutton"),
    DIRECT("direct"),
    UNKNOWN("");

    companion object {
        /**
         * Matching ignores case, so "DIRECT" gives DIRECT, and a null or unrecognised key yields
         * UNKNOWN instead of failing.
         */
        fun fromString(key: String?): CashbackProviderRaw =
            values().firstOrNull { it.serverKey.equals(key, true) } ?: UNKNOWN
    }

    fun toCashbackProvider(): CashbackProvider = when (this) {
        USEBUTTON -> CashbackProvider.USEBUTTON
        DIRECT -> CashbackProvider.DIRECT
        UNKNOWN -> CashbackProvider.UNKNOWN
    }
}
