/*
 * Maps a fund tagline to a fixed integer score, with BALANCED highest at 10.
 */
package com.renterio.app.features.investments.models

object InvestmentProductPopularity {
    /**
     * Taglines without a branch, including the default UNKNOWN, score 0.
     */
    fun getPopularity(tagline: Tagline = Tagline.UNKNOWN): Int = when (tagline) {
        Tagline.BALANCED -> 10
        Tagline.TECH -> 9
        Tagline.GROWTH -> 8
        Tagline.CONSERVATIVE -> 7
        Tagline.ETHICAL -> 6
        Tagline.EMERGING -> 5
        else -> 0
    }
}
