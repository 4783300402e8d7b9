/*
 * Offers two spans of time at an address, each with a label resource and months; UNDEFINED holds
 * -1.
 */
package com.renterio.app.features.switching.models.loan

import com.renterio.app.R

enum class YearsAtAddress(val displayNameRes: Int, val months: Int) {
    UNDEFINED(R.string.chooseWithDotsKey, -1),
    LESS_THAN_THREE(R.string.loans_lessThanThreeYears, 0), THREE_OR_MORE(R.string.loans_threeYearsOrMore, 36)
}
