/*
 * Portfolio performance time ranges with integer codes; UNKNOWN is -1.
 */
package com.renterio.portfolio.domain.models

enum class PortfolioPerformancePeriod(val value: Int) {
    WEEK(0),
    MONTH(1),
    YEAR(2),
    ALL(3),
    UNKNOWN(-1),
}
