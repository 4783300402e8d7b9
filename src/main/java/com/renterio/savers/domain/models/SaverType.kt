/*
 * Lists the kinds of saver as a fixed set of nine constants.
 */
package com.renterio.savers.domain.models

enum class SaverType {
    PAYDAY,
    ROUNDUPS,
    RAINYDAY,
    FTW_CHALLENGE,
    ONE_PENNY_CHALLENGE,
    WEEKLY,
    WELCOME,
    AUTOMATIC,
    NAUGHTY,
}
