/*
 * Routes the user to the right SIPP screen when this view is created. Onboarding state saved in
 * the view model's sharedPrefsRepository is turned into a NavigationResolverDestination, which is
 * emitted on viewModel.navigationEvents in viewModelScope. For two states the choice is left to
 * viewModel.fetchOnBoarding instead. A collector tied to the view lifecycle turns each event into
 * a deep link, a directions action into the onboarding graph, or an error snackbar. The collector
 * is launched before the first event is emitted.
 */
package com.renterio.sipp.ui.navigationresolver

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.navigation.api.ComplianceStore
import app.navigation.api.CreatePocketDepositAction
import app.navigation.api.PortfolioDestination
import app.navigation.api.applySlideHorizontalTransitions
import app.navigation.api.navigateToDeepLink
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.platform.view.BaseFragment
import com.renterio.sipp.R
import com.renterio.sipp.domain.models.OnboardingStatus
import com.renterio.sipp.domain.models.SippSplashStep
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Holds no state of its own: the saved state it reads and the event stream it drives both belong
 * to the injected view model.
 */
class NavigationResolverFragment : BaseFragment(R.layout.fragment_sipp_navigation_resolver) {

    private val viewModel: NavigationResolverViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled below that,
            // so navigation is never called on a stopped view; it restarts on each return to
            // STARTED.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvents.collect { event ->
                    when (event) {
                        NavigationResolverDestination.InProgress.Loading -> {
                            // Lazily resolved from Koin with an empty parameter list, and only on
                            // first use inside navigateToDeepLink.
                            val complianceStore: ComplianceStore by inject { parametersOf() }
                            val navOptions = NavOptions.Builder()
                                .setPopUpTo(R.id.NavigationResolverFragment, true)
                            navOptions.applySlideHorizontalTransitions()
                            findNavController().navigateToDeepLink(
                                complianceStore,
                                navOptions.build()
                            )
                        }

                        NavigationResolverDestination.InProgress.Idle -> {
                            // Same pattern as Loading, but it targets the portfolio destination
                            // with the same pop and slide transitions.
                            val portfolioDestination: PortfolioDestination by inject { parametersOf() }
                            val navOptions = NavOptions.Builder()
                                .setPopUpTo(R.id.NavigationResolverFragment, true)
                            navOptions.applySlideHorizontalTransitions()
                            findNavController().navigateToDeepLink(
                                portfolioDestination,
                                navOptions.build()
                            )
                        }

                        // Shows the error and does not navigate, leaving the user on the resolver
                        // screen.
                        NavigationResolverDestination.Completed.Failed -> {
                            SnackBarUtils.showErrorWithOffset(
                                this@NavigationResolverFragment,
                                getString(
                                    com.renterio.convert.R.string.failureSubtitleStatusKey
                                )
                            )
                        }

                        is NavigationResolverDestination.InProgress.DocumentCheckStatus -> {
                            val pending = event.pending
                            // The pending flag is passed to Koin as the action's parameter: it is
                            // true for the PENDING states and false when onboarding is finishing.
                            val createPocketDepositAction: CreatePocketDepositAction by inject {
                                parametersOf(pending)
                            }
                            findNavController().navigateToDeepLinkWithDefaults(createPocketDepositAction)
                        }

                        is NavigationResolverDestination.InProgress.OnBoarding -> {
                            // No popUpTo is set here, so the resolver stays beneath the onboarding
                            // graph on the back stack.
                            findNavController().navigate(
                                NavigationResolverFragmentDirections.ActionNavigationResolverFragmentToNavGraphSippOnBoarding(
                                    onBoardingId = event.onBoardingId,
                                    stepDetails = event.onBoardingStep
                                )
                            )
                        }
                    }
                }
            }
        }

        // Pick the first destination from the onboarding state stored in shared preferences
        val sharedPrefsRepository = viewModel.sharedPrefsRepository
        val savedStatus = sharedPrefsRepository.getString("sipp_onboarding_status")
        // Matches the stored string to an enum name exactly. A null, unknown or differently cased
        // value such as "completed" falls back to ON_BOARDING_NOT_STARTED, while "COMPLETED" maps
        // to Idle.
        val status = OnboardingStatus.values().firstOrNull { it.name == savedStatus }
            ?: OnboardingStatus.ON_BOARDING_NOT_STARTED
        val finishingOnboarding = sharedPrefsRepository.getBoolean("finishing_sipp_onboarding")
        val navigationEvents = viewModel.navigationEvents
        // The finishing flag takes priority: when it is true, the saved status is ignored and the
        // document check is emitted with pending set to false.
        if (finishingOnboarding) {
            navigationEvents.emitInScope(
                viewModel.viewModelScope,
                NavigationResolverDestination.InProgress.DocumentCheckStatus(false)
            )
        } else {
            when (status) {
                OnboardingStatus.COMPLETED ->
                    navigationEvents.emitInScope(
                        viewModel.viewModelScope,
                        NavigationResolverDestination.InProgress.Idle
                    )

                // Starts onboarding with an empty onboarding id and SippSplashStep as the first
                // step.
                OnboardingStatus.ON_BOARDING_NOT_STARTED ->
                    navigationEvents.emitInScope(
                        viewModel.viewModelScope,
                        NavigationResolverDestination.InProgress.OnBoarding("", SippSplashStep)
                    )

                // Nothing is emitted here. The event for these states comes from fetchOnBoarding,
                // which may also produce Failed.
                OnboardingStatus.NEEDS_DATA, OnboardingStatus.NEEDS_CONFIRM ->
                    viewModel.fetchOnBoarding()

                // NEEDS_KYC emits Loading, which the collector maps to the compliance deep link.
                OnboardingStatus.NEEDS_KYC ->
                    navigationEvents.emitInScope(
                        viewModel.viewModelScope,
                        NavigationResolverDestination.InProgress.Loading
                    )

                OnboardingStatus.PENDING, OnboardingStatus.PENDING_KYC ->
                    navigationEvents.emitInScope(
                        viewModel.viewModelScope,
                        NavigationResolverDestination.InProgress.DocumentCheckStatus(true)
                    )
            }
        }
    }
}
