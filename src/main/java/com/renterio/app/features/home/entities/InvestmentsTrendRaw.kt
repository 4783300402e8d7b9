/*
 * Maps the wire trend value onto InvestmentsTrend, treating UNKNOWN as NEUTRAL, so the two cannot
 * be told apart once they are in the model.
 */
package com.renterio.app.features.home.entities

import com.google.gson.annotations.SerializedName
import com.renterio.app.features.home.model.InvestmentsTrend

enum class InvestmentsTrendRaw {
    @SerializedName("positive")
    POSITIVE,
    @SerializedName("negative")
    NEGATIVE,
    @SerializedName("neutral")
    NEUTRAL,
    UNKNOWN;

    fun toInvestmentsTrend(): InvestmentsTrend = when (this) {
        POSITIVE -> InvestmentsTrend.POSITIVE
        NEGATIVE -> InvestmentsTrend.NEGATIVE
        NEUTRAL -> InvestmentsTrend.NEUTRAL
        UNKNOWN -> InvestmentsTrend.NEUTRAL
    }
}
