/*
 * Holds the about-you screen's address, date of birth and loading flag, and toString prints them
 * under the shorter label State.
 */
package com.renterio.investments.onBoarding.ui.step.aboutYou

import com.renterio.investments.onBoarding.domain.model.step.Address

data class AboutYouState(
    val address: Address,
    val dateOfBirth: String,
    val isLoading: Boolean = false
) {
    override fun toString(): String =
        "State(address=$address, dateOfBirth=$dateOfBirth, isLoading=$isLoading)"
}
