/*
 * Closed set of validity outcomes: singleton objects for plain results, and data classes carrying
 * the exceeded limit or allowance for display.
 */
package com.renterio.transfer.domain.models

import com.renterio.utilities.Amount

sealed class ValidityStatus {
    data object Valid : ValidityStatus()
    data object Invalid : ValidityStatus()
    data object HigherThanBalance : ValidityStatus()

    data class HigherThanLimit(val limit: Int): ValidityStatus()
    data class LowerThanLimit(val limit: Int): ValidityStatus()

    /**
     * Uses Amount for the allowance, while the limits above are plain Int values.
     */
    data class HigherThanIsaAllowance(val allowance: Amount): ValidityStatus()
}
