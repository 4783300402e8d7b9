/*
 * Immutable holder for an optional user name and product name, with a shortened string form.
 */
package com.renterio.funds.onboarding.ui.success

data class SuccessState(
    val userName: String? = null,
    val productName: String? = null
) {
    override fun toString(): String = "State(userName=$userName, productName=$productName)"
}
