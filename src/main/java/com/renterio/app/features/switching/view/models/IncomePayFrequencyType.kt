/*
 * Pay frequencies, each a display-name string resource plus string code "1" to "4" in declaration
 * order; UNDEFINED, declared last, takes "0".
 */
package com.renterio.app.features.switching.view.models

import com.renterio.app.R

import java.io.Serializable

enum class IncomePayFrequencyType(
    val displayNameResource: Int,
    val code: String
) : Serializable {
    WEEKLY(R.string.weeklyKey, "1"),
    EVERY_TWO_WEEKS(R.string.everyTwoWeeksKey, "2"),
    TWICE_A_MONTH(R.string.twiceAMonthKey, "3"),
    MONTHLY(R.string.monthlyKey, "4"),
    UNDEFINED(R.string.chooseWithDotsKey, "0")
}
