/*
 * Lists personal titles, each with a string resource; OTHER and UNDEFINED reuse shared strings.
 */
package com.renterio.app.features.switching.models.loan

import com.renterio.app.R

enum class Title(val displayNameRes: Int) {
    MR(R.string.loans_titleMr), MRS(R.string.loans_titleMrs), MISS(R.string.loans_titleMiss), MS(R.string.loans_titleMs), DR(R.string.loans_titleDr), OTHER(R.string.otherKey), UNDEFINED(R.string.chooseWithDotsKey)
}
