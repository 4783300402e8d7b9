/*
 * Dependant-count options, each pairing a display string resource with a numeric count.
 */
package com.renterio.app.features.switching.view.models

import com.renterio.app.R
import java.io.Serializable

enum class NumberOfDependantsType(val displayNameResource: Int, val value: Int) : Serializable {

    ZERO(R.string.zeroKey, 0),
    ONE(R.string.oneKey, 1),
    TWO(R.string.twoKey, 2),
    THREE(R.string.threeKey, 3),
    FOUR(R.string.fourKey, 4),
    FIVE(R.string.fiveKey, 5),
    /**
     * Shares value 5 with FIVE, so value alone cannot tell the two apart.
     */
    MORE_THAN_FIVE(R.string.moreThanFiveKey, 5),
    /**
     * Shares value 0 with ZERO.
     */
    UNDEFINED(R.string.chooseWithDotsKey, 0)
}
