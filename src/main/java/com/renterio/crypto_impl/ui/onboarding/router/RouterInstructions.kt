/*
 * Pairs an onboarding id with its step; being Serializable lets RouterFragmentArgs read it back
 * from a Bundle.
 */
package com.renterio.crypto_impl.ui.onboarding.router

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import java.io.Serializable

data class RouterInstructions(
    val id: String,
    val step: OnBoardingStep,
) : Serializable
