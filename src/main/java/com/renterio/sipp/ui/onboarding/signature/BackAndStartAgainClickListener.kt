/*
 * Handles a click on one of two signature-screen buttons by emitting an event into the view
 * model's shared events flow: either a back navigation or, after an analytics tap, a request to
 * clear the signature.
 */
package com.renterio.sipp.ui.onboarding.signature

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import kotlinx.coroutines.launch

// liste selects the button: 0 is back, anything else is start again.
class BackAndStartAgainClickListener(private val viewModel: SignatureViewModel, private val liste: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(liste){
            0 -> {
                viewModel.viewModelScope.launch{
                    viewModel.events.emit(NavigateBack.INSTANCE)
                }
            }
            else -> {
                // This runs synchronously before the launch, so the tap is recorded even if the
                // clear event is never collected.
                viewModel.analytics.trackProperties(
                    SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_TAP,
                    listOf(
                        SippOnBoardingAnalytics.Page.SIGNATURE,
                        SippOnBoardingAnalytics.Button.START_AGAIN
                    )
                )
                viewModel.viewModelScope.launch {
                    viewModel.events.emit(SignatureState.ClearSignature.INSTANCE)
                }
            }
        }
    }

}
