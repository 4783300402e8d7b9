/*
 * Describes the navigation action from the trading background screen to the intermediate screen,
 * rebuilding a Bundle with onBoardingId and the next OnBoardingStep each time arguments is read.
 */
package com.renterio.investments.onBoarding.ui.step.tradingBackground

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.R.id as NavigationIds
import java.io.Serializable

class TradingBackgroundFragmentDirections private constructor() {
    /**
     * If onBoardingId is not passed, an empty string is put in the bundle.
     */
    data class ActionTradingBackgroundFragmentToIntermediateFragment(
        val stepDetails: OnBoardingStep,
        val onBoardingId: String = ""
    ) : NavDirections {
        override val actionId: Int = NavigationIds.action_tradingBackgroundFragment_to_intermediateFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                // Parcelable is checked before Serializable, so a step type implementing both is
                // stored as a parcelable. A type implementing neither throws when arguments is
                // read, not when the action is built.
                if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    result.putParcelable("stepDetails",
                            this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    result.putSerializable("stepDetails",
                            this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(OnBoardingStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object
}
