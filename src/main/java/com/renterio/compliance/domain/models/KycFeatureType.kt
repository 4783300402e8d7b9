/*
 * Lists the KYC feature kinds and maps a name string onto one of them, falling back to UNKNOWN.
 */
package com.renterio.compliance.domain.models

import androidx.annotation.Keep

@Keep
enum class KycFeatureType {
    CARD,
    MONEY_TRANSFER,
    STOCKS,
    INVESTMENT,
    MUTUAL_FUNDS,
    ETF,
    CRYPTO,
    DATE_OF_BIRTH,
    MMF,
    CASH_ISA,
    UNKNOWN,
    ;

    companion object {
        /**
         * Matching ignores case, so "etf" gives ETF and "Card" gives CARD; any unlisted name gives
         * UNKNOWN.
         */
        fun toKycFeatureType(name: String): KycFeatureType =
            when (name.uppercase()) {
                "CARD" -> CARD
                "MONEY_TRANSFER" -> MONEY_TRANSFER
                "STOCKS" -> STOCKS
                "INVESTMENT" -> INVESTMENT
                "MUTUAL_FUNDS" -> MUTUAL_FUNDS
                "ETF" -> ETF
                "CRYPTO" -> CRYPTO
                "MMF" -> MMF
                "CASH_ISA" -> CASH_ISA
                else -> UNKNOWN
            }
    }
}
