/*
 * Models where a get-started step leads: a splash screen with a step name and title, a deeplink,
 * or nothing.
 */
package com.renterio.getstarted.ui.getstartedlist

sealed class GetStartedDestination {
    sealed class Step2 : GetStartedDestination() {
        data class SplashStep(
            val stepName: String,
            val title: String
        ): Step2()

        data class DeeplinkStep(
            val deeplink: String
        ): Step2()

        object Empty: Step2()
    }
}
