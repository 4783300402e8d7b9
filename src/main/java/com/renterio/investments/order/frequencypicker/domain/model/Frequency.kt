/*
 * Lists the frequency values an option can carry, including UNKNOWN besides the concrete
 * schedules.
 */
package com.renterio.investments.order.frequencypicker.domain.model

enum class Frequency {
    UNKNOWN,
    ONE_OFF,
    DAILY,
    WEEKLY,
    MONTHLY,
}
