/*
 * Handles taps on the sign-up button: it logs a sign-up tap tagged with the current page, then
 * posts one navigation effect, chosen first by the beta flag and then by an A/B flag.
 */
package com.renterio.quarenor.ui.fragment

import analytics2.SignUpButtonParam
import analytics2.SignupTapEvent
import android.view.View
import com.renterio.abtest.model.ActivationFlags
import com.renterio.analytics.events.EventParameter
import com.renterio.quarenor.ui.models.IntroView

class CtaClickListener(
    private val fragment: IntroFragment,
    private val beta: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment.viewModel) {
            // With no current page property the tap event is skipped, but navigation still
            // happens.
            currentPageProperty?.let { property ->
                analyticsTracker.trackProperties(SignupTapEvent.INSTANCE, listOf<EventParameter>(property, SignUpButtonParam.INSTANCE))
            }
            effects.setValue(
                when {
                    // Beta is checked first, so beta users reach the wait list whatever the A/B
                    // flag says.
                    beta -> IntroView.Effect.Navigate.ToWaitList
                    getAbTestFlagUseCase.repository.isEnabled(ActivationFlags.AB_TEST_SIGNUP_MOBILE_NUMBER) ->
                        IntroView.Effect.Navigate.ToPhoneSignUp
                    else -> IntroView.Effect.Navigate.ToEmailSignUp
                }
            )
        }
    }
}
