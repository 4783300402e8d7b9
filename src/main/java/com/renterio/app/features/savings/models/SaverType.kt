/*
 * Saver kinds as constants; unlike SaverLiteral, there is no MANUAL or COMBO entry.
 */
package com.renterio.app.features.savings.models

enum class SaverType {
    PAYDAY,
    ROUNDUPS,
    RAINYDAY,
    FTW_CHALLENGE,
    WEEKLY,
    AUTOMATIC,
}
