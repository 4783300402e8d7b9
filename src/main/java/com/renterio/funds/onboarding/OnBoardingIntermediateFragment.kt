/*
 * Acts as a routing stop in the funds onboarding flow: as soon as it is created, it reads the
 * onboarding id and current step from its navigation arguments and moves on without building any
 * view. The step's type picks the destination, and the id and step travel on through the generated
 * directions. A completed flow either opens the completion screen or reports a fragment result and
 * pops back. A KYC step hands off to the compliance deep link and removes this fragment from the
 * back stack.
 */
package com.renterio.funds.onboarding

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.api.ComplianceStore
import app.navigation.api.applySlideHorizontalTransitions
import app.navigation.api.navigateToDeepLink
import app.resources3.ViewIds
import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.step.Completed
import com.renterio.feature.investments.onboarding.domain.model.step.KycStep
import com.renterio.funds.onboarding.domain.model.step.FundsAboutYouStep
import com.renterio.funds.onboarding.domain.model.step.FundsLegalStuffStep
import com.renterio.funds.onboarding.domain.model.step.FundsUpsellStep
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

internal class OnBoardingIntermediateFragment : Fragment() {
    /**
     * Parsed lazily through OnBoardingIntermediateFragmentArgs.fromBundle on first access, so
     * missing or null arguments throw inside onCreate.
     */
    private val navArgs by navArgs<OnBoardingIntermediateFragmentArgs>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onboardingId = navArgs.onboardingId
        when (val step = navArgs.stepDetails) {
            is FundsAboutYouStep ->
                findNavController().navigate(
                    OnBoardingIntermediateFragmentDirections.ActionFundsOnboardingIntermediateFragmentToFundsOnboardingAboutYouFragment(
                        onboardingId,
                        step
                    )
                )

            is FundsUpsellStep ->
                findNavController().navigate(
                    OnBoardingIntermediateFragmentDirections.ActionFundsOnboardingIntermediateFragmentToFundsOnboardingUpsellFragment(
                        onboardingId,
                        step
                    )
                )

            is FundsLegalStuffStep -> {
                // Only the step whose id is exactly this string goes to the legal intro screen;
                // every other legal step goes to the legal stuff screen.
                if (step.step == "mutual_funds.v1.default.terms_agreement") {
                    findNavController().navigate(
                        OnBoardingIntermediateFragmentDirections.ActionFundsOnboardingIntermediateFragmentToFundsOnboardingLegalIntroFragment(
                            onboardingId,
                            step
                        )
                    )
                } else {
                    findNavController().navigate(
                        OnBoardingIntermediateFragmentDirections.ActionFundsOnboardingIntermediateFragmentToFundsOnboardingLegalStuffFragment(
                            onboardingId,
                            step
                        )
                    )
                }
            }
            is Completed -> {
                if (step.accountType == OnBoardingAccountType.CASH_ISA) {
                    findNavController().navigate(
                        ActionOnlyNavDirections(ViewIds.action_fundsOnboardingIntermediateFragment_to_completedFragment)
                    )
                } else {
                    // Sent before popping, so a listener on the parent fragment manager for this
                    // key learns that the steps are done; the bundle carries no data.
                    parentFragmentManager.setFragmentResult(
                        "KEY_FUNDS_ON_BOARDING_STEPS_COMPLETED",
                        bundleOf()
                    )
                    // The true flag pops this fragment as well as every destination above it.
                    findNavController().popBackStack(
                        ViewIds.fundsOnboardingIntermediateFragment,
                        true
                    )
                }
            }

            is KycStep -> {
                // Only CASH_ISA maps to the cash ISA KYC feature; any other account type falls
                // through to mutual funds.
                val kycFeatureType = if (step.accountType ==
                    OnBoardingAccountType.CASH_ISA
                ) {
                    KycFeatureType.CASH_ISA
                } else {
                    KycFeatureType.MUTUAL_FUNDS
                }

                // Koin resolves the store lazily, passing the chosen feature type as its
                // parameter, when the store is first read at the navigation call below.
                val store: ComplianceStore by inject {
                    parametersOf(kycFeatureType)
                }

                // Pop this fragment off the back stack while opening the compliance flow.
                val complianceNavOptions =
                    NavOptions.Builder()
                        .setPopUpTo(ViewIds.fundsOnboardingIntermediateFragment, true)
                        .apply { applySlideHorizontalTransitions() }
                        .build()

                findNavController().navigateToDeepLink(store, complianceNavOptions)
            }
        }
    }
}
