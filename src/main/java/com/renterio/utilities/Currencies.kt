package com.renterio.utilities

import annotations.UtilityClass
import app.core2.CurrencyConfig

/**
 * Enum class to store all supported currencies by the app
 */
@UtilityClass
enum class Currencies(val id: String) {
    GBP("GBP"), EUR("EUR"), USD("USD");

    companion object {
        /**
         * An unknown or null id falls back to CurrencyConfig.currency instead of throwing.
         */
        fun fromId(id: String?) = values().firstOrNull { it.id == id } ?: CurrencyConfig.currency
    }
}
