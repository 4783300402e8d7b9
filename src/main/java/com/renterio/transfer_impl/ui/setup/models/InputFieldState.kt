/*
 * Outcomes of checking an entered amount; the three data cases carry the broken limit or allowance
 * so a message can show it.
 */
package com.renterio.transfer_impl.ui.setup.models

import com.renterio.utilities.Amount

sealed class InputFieldState {
    object Valid : InputFieldState()
    object Empty : InputFieldState()
    object HigherThanPocketBalance : InputFieldState()
    data class LessThanLimit(val lowerLimit: Amount) : InputFieldState()
    data class MoreThanLimit(val upperLimit: Amount) : InputFieldState()
    data class MoreThanIsaAllowance(val allowance: Amount) : InputFieldState()
}
