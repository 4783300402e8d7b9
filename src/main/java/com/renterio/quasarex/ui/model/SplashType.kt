/*
 * Enumerates the splash variants; each name ends with its UK or EU region.
 */
package com.renterio.quasarex.ui.model

enum class SplashType {
    RAINY_DAYS_UK,
    RAINY_DAYS_EU,
    FTW_CHALLENGE_UK,
    FTW_CHALLENGE_EU,
    FUNDS_UK,
    STOCKS_EU,
    NAUGHTY_RULE_UK,
    ONE_P_CHALLENGE_UK
}
