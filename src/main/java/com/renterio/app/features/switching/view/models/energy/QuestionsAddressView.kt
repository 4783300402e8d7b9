/*
 * Address-history view model: getAddressHistory turns the flag into text, true giving the
 * three-years-or-more string and false the less-than-three-years string.
 */
package com.renterio.app.features.switching.view.models.energy

import android.content.Context

import com.renterio.app.R

data class QuestionsAddressView(
    val previousAddress: String,
    val addressMoreThanThreeYears: Boolean,
) {
    fun getAddressHistory(context: Context) = context.getString(
        if (addressMoreThanThreeYears) {
            R.string.threeYearsOrMoreKey
        } else {
            R.string.lessThanThreeYearsKey
        }
    )
}
