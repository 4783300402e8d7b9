/*
 * Routes the onboarding flow to the screen for the current step and shows nothing of its own. In
 * onCreate it reads the onboarding id and step from its navigation arguments, matches the step's
 * type and navigates once. Most steps use generated directions that carry the id and usually the
 * step itself. The KYC and completed steps instead get a deep-link target from Koin and remove
 * this fragment from the back stack before opening it.
 */
package com.renterio.sipp.ui.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.api.ComplianceStore
import app.navigation.api.SplitterIntroRouter
import app.navigation.api.applySlideHorizontalTransitions
import app.navigation.api.navigateToDeepLink
import app.res.ViewIds
import com.renterio.feature.investments.onboarding.domain.model.step.Completed
import com.renterio.feature.investments.onboarding.domain.model.step.KycStep
import com.renterio.sipp.domain.models.AddPensionProvidersStep
import com.renterio.sipp.domain.models.ChooseAFundStep
import com.renterio.sipp.domain.models.PreviousWithdrawalStep
import com.renterio.sipp.domain.models.SippAboutYouStep
import com.renterio.sipp.domain.models.SippLegalStuffStep
import com.renterio.sipp.domain.models.SippSplashStep
import com.renterio.compliance.domain.models.KycFeatureType
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class OnBoardingIntermediateFragment : Fragment() {
    private val navArgs by navArgs<OnBoardingIntermediateFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same onboarding id is passed on to every destination that takes arguments, so the
        // next screen keeps working on the same onboarding session.
        val screenId = navArgs.onBoardingId
        // Each branch makes exactly one navigate call. The previous-withdrawal branch passes only
        // the id and not the step object.
        when (val action = navArgs.stepDetails) {
            is ChooseAFundStep ->
                findNavController().navigate(
                    OnBoardingDirections.ActionToChooseSippFundFragment(
                        onBoardingId = screenId,
                        stepDetails = action
                    )
                )

            is SippAboutYouStep ->
                findNavController().navigate(
                    OnBoardingDirections.ActionToAboutYouFragment(
                        onBoardingId = screenId,
                        stepDetails = action
                    )
                )

            is PreviousWithdrawalStep ->
                findNavController().navigate(
                    OnBoardingDirections.ActionToPreviousWithdrawalsFragment(onBoardingId = screenId)
                )

            is AddPensionProvidersStep ->
                findNavController().navigate(
                    OnBoardingDirections.ActionToAddedPensionsFragment(
                        onBoardingId = screenId,
                        stepDetails = action
                    )
                )

            is SippLegalStuffStep ->
                findNavController().navigate(
                    OnBoardingDirections.ActionToSippLegalStuffFragment(
                        onBoardingId = screenId,
                        stepDetails = action
                    )
                )

            // This branch matches by equality, with no type check, so SippSplashStep is a single
            // object. Its bare action id passes no arguments, so the onboarding id is not
            // forwarded to the splash screen.
            SippSplashStep ->
                findNavController().navigate(
                    ActionOnlyNavDirections(ViewIds.action_onBoardingIntermediateFragment_to_sippOnBoardingSplashFragment)
                )

            is KycStep -> {
                // The "by inject" delegate is lazy, so Koin only resolves the store when it is
                // first read in navigateToDeepLink. The store is created with the parameters false
                // and INVESTMENT.
                val complianceStore: ComplianceStore by inject { parametersOf(false, KycFeatureType.INVESTMENT) }
                val navController = findNavController()
                // Drop this fragment from the back stack when opening KYC
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(ViewIds.onBoardingIntermediateFragment, true)
                // The slide transitions are applied to the builder before build() is called, so
                // the built options include them as well as the pop-up-to rule.
                navOptions.applySlideHorizontalTransitions()
                navController.navigateToDeepLink(complianceStore, navOptions.build())
            }

            is Completed -> {
                // As with the KYC branch, the router is resolved lazily, here with the parameter
                // true, on first use in the call below.
                val splitterIntroRouter: SplitterIntroRouter by inject { parametersOf(true) }
                // As in the KYC branch, drop this fragment from the back stack.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(ViewIds.onBoardingIntermediateFragment, true)
                navOptions.applySlideHorizontalTransitions()
                findNavController().navigateToDeepLink(splitterIntroRouter, navOptions.build())
            }
        }
    }
}
