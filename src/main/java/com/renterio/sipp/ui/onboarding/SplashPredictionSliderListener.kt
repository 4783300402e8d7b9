/*
 * Reacts to slider moves on the prediction step. It stores the slider value as the view model's
 * amount and rebuilds the current prediction with that deposit and a fresh PriroDex.predict
 * result. It then posts an effect carrying the same amount.
 */
package com.renterio.sipp.ui.onboarding

import com.google.android.material.slider.Slider
import com.renterio.investments_api.ui.PriroDex
import com.renterio.sipp.ui.onboarding.models.SplashPredictionStepView
import com.renterio.utilities.Amount

class SplashPredictionSliderListener(private val fragment: SplashPredictionStepFragment) :
    Slider.OnChangeListener {

    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        val viewModel = fragment.viewModel
        viewModel.amount = Amount(value.toDouble())
        // If the current value is null it stays null; otherwise copy reuses its
        // longTermAverageReturn and lowerBoundFactor as inputs to predict.
        viewModel.priroDex.value = viewModel.priroDex.value?.run {
            copy(
                deposit = viewModel.amount,
                priroDex = PriroDex.predict(
                    startingEquity = longTermAverageReturn,
                    compoundInterestRate = lowerBoundFactor,
                    monthlyDeposit = viewModel.amount
                )
            )
        }
        // This runs even when the prediction was null. For example, slider 150f becomes
        // Amount(150.0) and goes back out as 150f.
        viewModel.effects.postValue(
            SplashPredictionStepView.Effect.UpdateMoreInfoDetails(
                "balanced_fund",
                viewModel.amount.amount.toFloat()
            )
        )
    }
}
