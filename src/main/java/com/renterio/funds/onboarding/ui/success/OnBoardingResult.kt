/*
 * Sealed set of results sent through the success view model's event channel.
 */
package com.renterio.funds.onboarding.ui.success

sealed class OnBoardingResult {

    data object DeliverOnBoardingResult : OnBoardingResult()

}
