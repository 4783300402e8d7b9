/*
 * Rebuilds the legal intro's two required arguments from the fragment's Bundle, failing at once
 * with an IllegalArgumentException when either one is absent.
 */
package com.renterio.funds.onboarding.ui.legalstuff

import android.os.Bundle
import androidx.navigation.NavArgs
import com.renterio.funds.onboarding.domain.model.step.FundsLegalStuffStep

/**
 * The legal intro's arguments in nav_graph_fund_onboarding: the onboarding's id ("onBoardingId")
 * and its terms step ("stepDetails"), both required.
 */
internal data class LegalIntroFragmentArgs(
    val onBoardingId: String,
    val stepDetails: FundsLegalStuffStep,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LegalIntroFragmentArgs {
            // The class loader is set before reading, so the serialized step can be rebuilt with
            // the app's classes.
            bundle.classLoader = LegalIntroFragmentArgs::class.java.classLoader
            val onBoardingId = requireNotNull(bundle.getString("onBoardingId")) { "Required argument \"onBoardingId\" is missing" }
            // A value of another type under "stepDetails" throws ClassCastException here instead
            // of the missing-argument message.
            val stepDetails = requireNotNull(bundle.get("stepDetails") as FundsLegalStuffStep?) { "Required argument \"stepDetails\" is missing" }
            return LegalIntroFragmentArgs(onBoardingId, stepDetails)
        }
    }
}
