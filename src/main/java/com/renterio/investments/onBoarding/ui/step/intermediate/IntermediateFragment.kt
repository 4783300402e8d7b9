/*
 * Acts as a routing screen for investment onboarding. As soon as its view exists, it reads the
 * step from its navigation arguments and navigates to the screen for that step's type. Step
 * screens get the onboarding id and the step itself, Splash navigates without arguments, and
 * Completed picks a success screen by account type. The fragment keeps no state apart from its
 * arguments.
 */
package com.renterio.investments.onBoarding.ui.step.intermediate

import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.api.MoneyMarketFundSuccessDeepLink
import app.navigation.api.applySlideUpTransitions
import app.navigation.api.navigateToDeepLink
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.step.Completed
import com.renterio.feature.investments.onboarding.domain.model.step.KycStep
import com.renterio.feature.investments.onboarding.domain.model.step.Splash
import com.renterio.investments.onBoarding.domain.model.StepMode
import com.renterio.investments.onBoarding.domain.model.step.AboutYouStep
import com.renterio.investments.onBoarding.domain.model.step.EmploymentDetailsStep
import com.renterio.investments.onBoarding.domain.model.step.EtfLegalStuffStep
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffStep
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffV2Step
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkStep
import com.renterio.investments.onBoarding.domain.model.step.NationalIdentifierStep
import com.renterio.investments.onBoarding.domain.model.step.NationalitiesStep
import com.renterio.investments.onBoarding.domain.model.step.SubscriptionUpsellStep
import com.renterio.investments.onBoarding.domain.model.step.TaxResidencyStep
import com.renterio.investments.onBoarding.domain.model.step.TradingBackgroundStep
import com.renterio.platform.view.BaseFragment
import com.renterio.investments.R
import org.koin.android.ext.android.inject

class IntermediateFragment : BaseFragment(R.layout.fragment_intermediate) {

    /**
     * Read lazily from the fragment's arguments bundle through
     * IntermediateFragmentArgs.fromBundle, so a bundle without stepDetails fails here on first
     * access, not when the fragment is created.
     */
    private val args by navArgs<IntermediateFragmentArgs>()

    /**
     * Navigation runs on every view creation, not only the first, so recreating this fragment's
     * view repeats the jump to the step screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The smart cast of stepDetails in each branch lets the typed step be passed to the
        // matching direction. A step type that no branch matches leaves the user on this fragment.
        when (val stepDetails = args.stepDetails) {
            is TradingBackgroundStep -> {
                findNavController().navigate(
                    IntermediateFragmentDirections.ActionIntermediateFragmentToTradingBackgroundFragment(
                        onBoardingId = args.onBoardingId,
                        stepDetails = stepDetails,
                    )
                )
            }

            is EmploymentDetailsStep -> {
                // Of the step directions, only this one takes a mode, and here it is always
                // ON_BOARDING_FLOW.
                findNavController().navigate(
                    IntermediateFragmentDirections.ActionIntermediateFragmentToEmploymentDetailsFragment(
                        onBoardingId = args.onBoardingId,
                        stepDetails = stepDetails,
                        mode = StepMode.ON_BOARDING_FLOW,
                    )
                )
            }

            is MoneyTalkStep -> {
                findNavController().navigate(
                    IntermediateFragmentDirections.ActionIntermediateFragmentToMoneyTalkFragment(
                        onBoardingId = args.onBoardingId,
                        stepDetails = stepDetails,
                    )
                )
            }

            is NationalitiesStep -> {
                findNavController().navigate(
                    IntermediateFragmentDirections.ActionIntermediateFragmentToNationalitiesStepFragment(
                        onBoardingId = args.onBoardingId,
                        stepDetails = stepDetails,
                    )
                )
            }

            is TaxResidencyStep -> {
                findNavController().navigate(
                    IntermediateFragmentDirections.ActionIntermediateFragmentToTaxResidencyFragment(
                        onBoardingId = args.onBoardingId,
                        stepDetails = stepDetails,
                    )
                )
            }

            is LegalStuffStep -> {
                findNavController().navigate(
                    IntermediateFragmentDirections.ActionIntermediateFragmentToLegalStuffFragment(
                        onBoardingId = args.onBoardingId,
                        stepDetails = stepDetails,
                    )
                )
            }

            is LegalStuffV2Step -> {
                // LegalStuffV2Step has its own direction, separate from the LegalStuffStep one
                // above, so each legal step type reaches its own fragment.
                findNavController().navigate(
                    IntermediateFragmentDirections.ActionIntermediateFragmentToLegalStuffFragmentv2(
                        onBoardingId = args.onBoardingId,
                        stepDetails = stepDetails,
                    )
                )
            }

            is EtfLegalStuffStep -> {
                findNavController().navigate(
                    IntermediateFragmentDirections.ActionIntermediateFragmentToEtfLegalStuffFragment(
                        onBoardingId = args.onBoardingId,
                        stepDetails = stepDetails,
                    )
                )
            }
            is KycStep -> {
                findNavController().navigate(
                    IntermediateFragmentDirections.ActionIntermediateFragmentToKycFragment(
                        onBoardingId = args.onBoardingId,
                        stepDetails = stepDetails,
                    )
                )
            }

            is NationalIdentifierStep -> {
                findNavController().navigate(
                    IntermediateFragmentDirections.ActionIntermediateFragmentToNationalIdentifierFragment(
                        onBoardingId = args.onBoardingId,
                        stepDetails = stepDetails,
                    )
                )
            }

            is AboutYouStep -> {
                findNavController().navigate(
                    IntermediateFragmentDirections.ActionIntermediateFragmentToAboutYouFragment(
                        onBoardingId = args.onBoardingId,
                        stepDetails = stepDetails,
                    )
                )
            }

            is SubscriptionUpsellStep -> {
                findNavController().navigate(
                    IntermediateFragmentDirections.ActionIntermediateFragmentToSubscriptionUpsellFragment(
                        onBoardingId = args.onBoardingId,
                        stepDetails = stepDetails,
                    )
                )
            }

            is Splash -> {
                // No arguments are passed for Splash, so a bare action id is wrapped in
                // ActionOnlyNavDirections instead of a generated direction class.
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_intermediateFragment_to_investmentsOnBoardingSplashFragment))
            }

            is Completed -> {
                // The success destination depends on the account type recorded in the Completed
                // step; each known type leads to a different screen.
                when (stepDetails.accountType) {
                    OnBoardingAccountType.MMF -> {

                        // Declared inside this branch so Koin resolves the deep link only when an
                        // MMF onboarding completes, at the first read of deepLink below.
                        val deepLink by inject<MoneyMarketFundSuccessDeepLink>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

                        // Only the MMF branch builds NavOptions here; the STOCK and ETF branches
                        // navigate with plain action ids.
                        val navOptions = NavOptions.Builder().apply {
                            applySlideUpTransitions()
                            // Popping up to the onboarding steps graph inclusively removes every
                            // step screen, this one included, from the back stack, so Back from
                            // the fund success screen does not return into the steps.
                            setPopUpTo(R.id.nav_graph_investments_on_boarding_steps, inclusive = true)
                        }.build()

                        // Unlike the other outcomes, this one navigates by the injected deep link
                        // rather than by an action id from this graph.
                        findNavController().navigateToDeepLink(
                            deepLinkAction = deepLink,
                            navOptions = navOptions
                        )
                    }

                    // STOCK goes to the success fragment and ETF to its own ETF success fragment,
                    // both by action id.
                    OnBoardingAccountType.STOCK -> {
                        findNavController().navigate(ActionOnlyNavDirections(R.id.action_intermediateFragment_to_successFragment))
                    }

                    OnBoardingAccountType.ETF -> {
                        findNavController().navigate(ActionOnlyNavDirections(R.id.action_intermediateFragment_to_etfSuccessFragment))
                    }

                    // Any other account type (UNKNOWN when the backend gave none) stays where it is
                    // and nothing is shown.
                    else -> {
                        /*no-op*/
                    }
                }

            }
        }
    }
}
