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
import com.renterio.crypto_impl.databinding.FragmentOnboardingRouterBinding
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingVariation
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.platform.view.BaseFragment
import com.renterio.rest.interactor.invoke
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding

class RouterFragment :
    BaseFragment(LayoutIds.fragment_onboarding_router) {

    private val binding: FragmentOnboardingRouterBinding by viewBinding(FragmentOnboardingRouterBinding::bind)
    private val args: RouterFragmentArgs by navArgs()

    /**
     * args are read lazily, when the view model is first accessed.
     */
    private val viewModel: RouterViewModel by viewModel {
        parametersOf(RouterViewModel.Arguments(args.instructions))
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the toolbar navigation and the button leave the flow by finishing the activity.
        binding.errorState.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }

        binding.errorState.ctaButton.setOnClickListener {
            requireActivity().finish()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so navigation calls are only
            // made while the fragment is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    binding.cpiLoading.visibility =
                        if (state is OnboardingRoute.OnboardingRouteNone) View.VISIBLE else View.GONE
                    binding.errorState.root.visibility =
                        if (state is OnboardingRoute.OnboardingRouteResult) View.VISIBLE else View.GONE

                    if (state is OnboardingRoute.OnboardingRouteResult)
                        binding.errorState.subtitleText.text =
                            when (state) {
                                OnboardingRoute.OnboardingRouteResult.OnboardingRouteResultSuccess
                                -> getString(AppStrings.crypto_pleaseTryAgainInAFewMinutes)

                                is OnboardingRoute.OnboardingRouteResult.OnboardingRouteResultFailure
                                -> getString(AppStrings.crypto_yourNationalityNotSupportedRightNow)
                            }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // receiveAsFlow hands each event to a single collector and does not replay it, so
                // a recreated view does not repeat a navigation that was already handled.
                viewModel.navigation.receiveAsFlow().collect {
                    when (it) {
                        RouterEvent.NavigationEvent.OnboardingDone -> {
                            // Inclusive pop removes the whole onboarding graph, this fragment
                            // included.
                            findNavController().popBackStack(
                                ViewIds.nav_graph_crypto_onboarding,
                                true
                            )
                        }

                        RouterEvent.NavigationEvent.Restart -> {
                            findNavController().navigate(
                                RouterFragmentDirections.toIntroFragment()
                            )
                        }

                        is RouterEvent.NavigationEvent.NavigateToAboutYou -> {
                            findNavController().navigate(
                                RouterFragmentDirections.toAboutYouFlowFragment(
                                    onboardingId = it.onboardingId,
                                    step = it.step
                                )
                            )
                        }

                        is RouterEvent.NavigationEvent.NavigateToAmlQuestions -> {
                            findNavController().navigate(
                                RouterFragmentDirections.toNavGraphAmlQuestions(
                                    onboardingId = it.onboardingId,
                                    step = it.step
                                )
                            )
                        }

                        RouterEvent.NavigationEvent.KycPending,
                        -> {
                            // Resolved through Koin only when this event arrives, with no extra
                            // parameters.
                            val navigationRouter: ComplianceStore by inject { parametersOf() }
                            navigateToDeepLink(
                                navController = findNavController(),
                                router = navigationRouter,
                                navOptions = NavOptions.Builder()
                                    .setPopUpTo(ViewIds.routerFragment, true)
                                    .apply { applySlideHorizontalTransitions() }
                                    .build()
                            )
                        }

                        is RouterEvent.NavigationEvent.NavigateToTermsAndConditions -> {
                            findNavController().navigate(
                                RouterFragmentDirections.toTermsAndConditionsFragment(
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
            // Assigned before navigateToStep so the id is already in place when the step is
            // handled.
            viewModel.onboardingId = it.id
            viewModel.navigateToStep(it.step)
        } ?: run {
            when (viewModel.status) {
                CryptoStatus.COMPLETED -> {
                    // Sent in viewModelScope so the event outlives the view and is picked up by
                    // the navigation collector once it is started.
                    viewModel.navigation.sendInScope(
                        scope = viewModel.viewModelScope,
                        event = RouterEvent.NavigationEvent.Restart
                    )
                }

                CryptoStatus.PENDING,
                CryptoStatus.BEING_PROCESSED,
                CryptoStatus.ABORTED,
                CryptoStatus.VALIDATED,
                -> {
                    // Restart is sent from the completion callback, so the intro opens only after
                    // this request returns.
                    viewModel.getOnBoardingByVariation.invoke(
                        GetOnBoardingByVariationUseCase.Params(
                            type = OnBoardingAccountType.CRYPTO,
                            variation = OnBoardingVariation.CRYPTO_NATIONALITIES
                        ),
                        viewModel.viewModelScope
                    ) {
                        viewModel.navigation.sendInScope(
                            scope = viewModel.viewModelScope,
                            event = RouterEvent.NavigationEvent.Restart
                        )
                    }
                }

                CryptoStatus.BLOCKED -> {
                    // Writing the state directly shows the error view with the
                    // unsupported-nationality subtitle instead of navigating.
                    viewModel.state.value =
                        OnboardingRoute.OnboardingRouteResult.OnboardingRouteResultFailure
                }

                else -> {
                    // Any status not listed above is rejected here and throws while the view is
                    // being created.
                    throw IllegalArgumentException(
                        "User with ${viewModel.status} should not be inside the Crypto Onboarding flow!"
                    )
                }
            }
        }
    }
}
