/*
 * Invoking it writes the digit's numeric value into the shared int state, so '7' sets 7.
 */
package com.renterio.ui.compose.textfield

import androidx.compose.runtime.MutableIntState

internal class DigitNumberSetter(
    private val digit: Char,
    private val number: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        number.intValue = digit.digitToInt()
    }
}
