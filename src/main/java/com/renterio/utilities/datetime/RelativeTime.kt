/*
 * Pairs an integer amount with a time unit ranging from seconds to years.
 */
package com.renterio.utilities.datetime

data class RelativeTime(
    val value: Int,
    val unit: Unit
) {
    enum class Unit {
        SECONDS,
        MINUTES,
        HOURS,
        DAYS,
        WEEKS,
        MONTHS,
        YEARS
    }
}
