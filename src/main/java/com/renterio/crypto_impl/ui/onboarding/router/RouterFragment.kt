/*
 * Picks the point where a user enters the crypto onboarding flow and then moves them there.
 * onViewCreated first makes the error screen's buttons close the host activity. It then collects
 * two streams from RouterViewModel while the view is at least STARTED: the state stream switches
 * between the loading indicator and the error panel, and each navigation event becomes a
 * NavController action. Last, it starts routing. Saved instructions go straight to a step.
 * Otherwise the crypto status sends a navigation event, sets an error state, or fetches the
 * existing onboarding through a use case whose OnboardingCallback updates the view model.
 */
package com.renterio.crypto_impl.ui.onboarding.router

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.crypto.resources.LayoutIds
import app.crypto.resources.ViewIds
import app.navigation.api.ComplianceStore
import app.navigation.api.applySlideHorizontalTransitions
import app.navigation.api.navigateToDeepLink
import app.resources2.AppStrings
import com.renterio.crypto.domain.models.CryptoStatus
import app.binding2.OnboardingRouterBinding
import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingVariation
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

class RouterFragment :
    BaseFragment(LayoutIds.fragment_onboarding_router) {

    private val binding: OnboardingRouterBinding by viewBinding(OnboardingRouterBinding::bind)
    private val args: RouterFragmentArgs by navArgs()

    /**
     * The view model receives the status and instructions from the navigation arguments, so both
     * are fixed for the life of this fragment's view model.
     */
    private val viewModel: RouterViewModel by viewModel {
        parametersOf(args.status, args.instructions)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar's back control and the call-to-action button both finish the whole activity
        // instead of popping the back stack.
        binding.includeError.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }

        binding.includeError.ctaButton.setOnClickListener {
            requireActivity().finish()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and starts it
            // again on return, so the views are never updated while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    binding.cpiLoading.visibility =
                        if (state is OnboardingRoute.OnboardingRouteNone) View.VISIBLE else View.GONE
                    // OnboardingRouteNone shows only the spinner, and any OnboardingRouteResult
                    // shows only the error panel. Every other state hides both.
                    binding.includeError.root.visibility =
                        if (state is OnboardingRoute.OnboardingRouteResult) View.VISIBLE else View.GONE

                    if (state is OnboardingRoute.OnboardingRouteResult)
                        binding.includeError.subtitleText.text =
                            when (state) {
                                // Only the Success singleton gets the try-again text. Any other
                                // result, such as the Failure set for NOT_ALLOWED below, gets the
                                // nationality-not-supported text.
                                OnboardingRoute.OnboardingRouteResult.OnboardingRouteResultSuccess.INSTANCE
                                -> getString(AppStrings.crypto_pleaseTryAgainInAFewMinutes)

                                else
                                -> getString(AppStrings.crypto_yourNationalityNotSupportedRightNow)
                            }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // receiveAsFlow hands each event to a single collector once, so a navigation is
                // not replayed when collection restarts after the view returns to STARTED.
                viewModel.navigation.receiveAsFlow().collect {
                    when (it) {
                        RouterEvent.NavigationEvent.OnboardingDone -> {
                            // The inclusive pop removes the whole crypto onboarding graph, which
                            // takes the user out of the flow.
                            findNavController().popBackStack(
                                ViewIds.nav_graph_crypto_onboarding,
                                true
                            )
                        }

                        RouterEvent.NavigationEvent.Restart -> {
                            // Restart sends the user to the intro screen at the start of the
                            // onboarding.
                            findNavController().navigate(ViewIds.to_introFragment)
                        }

                        is RouterEvent.NavigationEvent.ToAboutYou -> {
                            // ToAboutYou, ToAmlQuestions and ToTermsAndConditions all pass the
                            // event's onboardingId and step as arguments to their destination.
                            findNavController().navigate(
                                RouterFragmentDirections.ToAboutYouFlowFragment(
                                    onboardingId = it.onboardingId,
                                    step = it.step
                                )
                            )
                        }

                        is RouterEvent.NavigationEvent.ToAmlQuestions -> {
                            findNavController().navigate(
                                RouterFragmentDirections.ToNavGraphAmlQuestions(
                                    onboardingId = it.onboardingId,
                                    step = it.step
                                )
                            )
                        }

                        RouterEvent.NavigationEvent.KycPending,
                        -> {
                            // Koin resolves a ComplianceStore for the CRYPTO feature. Its deep
                            // link is opened with routerFragment popped inclusively, so pressing
                            // back from the KYC screen does not land on this router again.
                            val navigationRouter: ComplianceStore by inject { parametersOf(KycFeatureType.CRYPTO) }
                            findNavController().navigateToDeepLink(
                                navigationRouter,
                                NavOptions.Builder()
                                    .setPopUpTo(ViewIds.routerFragment, true)
                                    .apply { applySlideHorizontalTransitions() }
                                    .build()
                            )
                        }

                        is RouterEvent.NavigationEvent.ToTermsAndConditions -> {
                            findNavController().navigate(
                                RouterFragmentDirections.ToTermsAndConditionsFragment(
                                    onboardingId = it.onboardingId,
                                    step = it.step
                                )
                            )
                        }
                    }
                }

            }
        }

        // Resume at the step given by the instructions, otherwise route by the crypto status
        viewModel.instructions?.let {
            // The id from the instructions is stored on the view model before navigateToStep runs.
            viewModel.onboardingId = it.id
            viewModel.navigateToStep(it.step)
        } ?: run {
            when (viewModel.status) {
                CryptoStatus.ONBOARDING_NOT_STARTED -> {
                    // The event is sent in the view model's scope, and the navigation collector
                    // above consumes it.
                    viewModel.navigation.sendInScope(
                        scope = viewModel.viewModelScope,
                        value = RouterEvent.NavigationEvent.Restart
                    )
                }

                // These three statuses mean an onboarding already exists. The crypto onboarding
                // with the nationalities variation is fetched asynchronously in viewModelScope.
                CryptoStatus.NEEDS_DATA,
                CryptoStatus.NEEDS_KYC,
                CryptoStatus.PENDING_KYC,
                -> {
                    // The onboarding already started: OnboardingCallback keeps its id and routes
                    // to the step it is at.
                    viewModel.getOnBoardingByVariation.invoke(
                        GetOnBoardingByVariationUseCase.VariationParams(
                            accountType = OnBoardingAccountType.CRYPTO,
                            variation = OnBoardingVariation.CRYPTO_NATIONALITIES
                        ),
                        viewModel.viewModelScope,
                        onResult = OnboardingCallback(viewModel)
                    )
                }

                CryptoStatus.NOT_ALLOWED -> {
                    // Writing the state directly makes the state collector show the error panel
                    // with the nationality message.
                    viewModel.state.value =
                        OnboardingRoute.OnboardingRouteResult.OnboardingRouteResultFailure.INSTANCE
                }

                else -> {
                    // Any status not listed above ends onViewCreated with this exception instead
                    // of routing.
                    throw IllegalArgumentException(
                        "User with ${viewModel.status} should not be inside the Crypto Onboarding flow!"
                    )
                }
            }
        }
    }
}
