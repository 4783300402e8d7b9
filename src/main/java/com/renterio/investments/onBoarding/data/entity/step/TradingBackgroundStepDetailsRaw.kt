/*
 * Holds three boolean answers for the trading background step, each false when its JSON key is
 * absent.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradingBackgroundStepDetailsRaw(
    val no_trading_background: Boolean = false,
    val not_major_shareholder: Boolean = false,
    val no_public_influence: Boolean = false,
)
