/*
 * Interest section state: normal content, with an empty rate and StringIds.emptyKey labels by
 * default, or an error holding a message string key.
 */
package com.renterio.pockets.ui.interest

import app.pockets.nav.StringIds
import app.resources2.AppStrings

sealed interface InterestState{
    data class Normal(
        val interestRate : String = String(),
        val providerLabel : Int = StringIds.emptyKey,
        val accountTitle : Int = StringIds.emptyKey
    ):InterestState

    data class Error(val message : Int = AppStrings.tryAgainLaterKey):InterestState
}
