/*
 * Lists the time spans a performance figure can cover, from one day to all time.
 */
package com.renterio.dorvavio.stocks.data.remote.raw

enum class PerformancePeriodRaw {
    DAY, WEEK, MONTH, YEAR, ALL
}
