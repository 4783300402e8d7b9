/*
 * Wraps an optional error text, and toString labels it Error rather than ErrorMessage.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffV2

data class ErrorMessage(
    val message: String?,
) {
    override fun toString(): String = "Error(message=$message)"
}
