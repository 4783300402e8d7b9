/*
 * Rebuilds the trading background screen's navigation arguments from a Bundle. Both onBoardingId
 * and stepDetails must be present and non-null, or IllegalArgumentException is thrown.
 */
package com.renterio.investments.onBoarding.ui.step.tradingBackground

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments.onBoarding.domain.model.step.TradingBackgroundStep
import java.io.Serializable

data class TradingBackgroundFragmentArgs(
    val onBoardingId: String,
    val stepDetails: TradingBackgroundStep
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TradingBackgroundFragmentArgs {
            // The class loader is set before any read so the stored step object can be unpacked
            // with the app's classes.
            bundle.classLoader = TradingBackgroundFragmentArgs::class.java.classLoader
            val __onBoardingId: String
            if (bundle.containsKey("onBoardingId")) {
    __onBoardingId = bundle.getString("onBoardingId") ?: throw IllegalArgumentException("Argument \"onBoardingId\" is marked as non-null but was passed a null value.")
            } else {
    throw IllegalArgumentException("Required argument \"onBoardingId\" is missing and does not have an android:defaultValue")
            }
            val __stepDetails: TradingBackgroundStep
            if (bundle.containsKey("stepDetails")) {
                // This checks the declared TradingBackgroundStep class, not the stored value, so a
                // type that is neither Parcelable nor Serializable fails with
                // UnsupportedOperationException even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(TradingBackgroundStep::class.java) || Serializable::class.java.isAssignableFrom(TradingBackgroundStep::class.java)) {
                    // The cast is to a nullable type so that a stored null reaches the elvis
                    // branch and becomes IllegalArgumentException; a value of another type fails
                    // the cast with ClassCastException.
                    __stepDetails = bundle.get("stepDetails") as TradingBackgroundStep?
                        ?: throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(TradingBackgroundStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
    throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")
            }
            return TradingBackgroundFragmentArgs(__onBoardingId, __stepDetails)
        }
    }
}
