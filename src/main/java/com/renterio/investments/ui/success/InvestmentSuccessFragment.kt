/*
 * Shows the confirmation screen after investment onboarding, filling a fund card with the user's
 * first name and a message taken from graph-scoped authorization state. The back button and the
 * done button send events into the view model's navigation channel. The observer registered here
 * turns each event into an action: either clearing the shared loading flag and calling
 * requestLock, or popping the back stack. The user-details flow writes the first name into the
 * view model, and the card observer then displays it.
 */
package com.renterio.investments.ui.success

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.renterio.investments.databinding.FragmentInvestmentSuccessBinding
import com.renterio.investments.ui.analytics.InvestmentSuccessAnalyticsEvents
import com.renterio.platform.view.BaseFragment
import investments.FeatureLayouts
import investments.NavigationIds
import app.investments.res.FundCardResourceIds
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.Logger
import app.ui.attrs.NavIds
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.renterio.app.platform.lifecycle.viewBinding
import app.viewmodel2.AuthorizationViewModel

internal class InvestmentSuccessFragment :
    BaseFragment(FeatureLayouts.fragment_investment_success) {

    val binding by viewBinding(FragmentInvestmentSuccessBinding::bind)
    /**
     * This is scoped to the main navigation graph, so the same instance is shared with the other
     * screens in that graph. Its message is read here and its loading flag is written here.
     */
    private val navArgs: AuthorizationViewModel by navGraphViewModels(NavIds.nav_graph_main)

    private val viewModel: InvestmentSuccessViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.subscriptionIdCard.setBackgroundResource(
            FundCardResourceIds.background_gradient_fund_card
        )
        binding.motionLayout.setTransitionListener(SuccessMotionListener(this@InvestmentSuccessFragment))
        viewModel.apply {
            navigationEvents.observe(viewLifecycleOwner) { event ->
                when (event) {
                    NavigationEvent.Close -> {
                        // The flag lives on the graph-scoped state, so clearing it here is visible
                        // to every other screen in the graph.
                        navArgs.isLoading = false
                        requestLock()
                    }

                    NavigationEvent.ExploreFunds -> {
                        // This is an inclusive pop: it removes the funds screen together with
                        // everything above it. It returns false when that screen is not on the
                        // back stack.
                        val poppedBackStack =
                            findNavController().popBackStack(
                                NavigationIds.exploreMyFundsFragment,
                                true
                            )

                        // Fall back to the discover screen when the funds screen is not on the back stack
                        if (!poppedBackStack) {
                            findNavController().popBackStack(
                                NavigationIds.discoverInvestmentFragment,
                                true
                            )
                        }
                    }
                }
            }
            addBackPressedCallback {
                navigationEvents.sendEvent(NavigationEvent.Close)
            }
            binding.doneButton.setOnClickListener {
                navigationEvents.sendEvent(NavigationEvent.ExploreFunds)
            }
            // This runs on every onViewCreated call, so a recreated view tracks the event again.
            analyticsUseCase.trackEvent(InvestmentSuccessAnalyticsEvents.SUCCESS)
            // The flow is collected in the view model scope. On error the failure is only logged,
            // and userName keeps its last value, which starts as an empty string.
            getUserUseCase.userRepository.getUserDetails(false).onEach {
                userName.value = it.firstName
            }.catch {
                Logger.d(it)
            }.launchIn(viewModelScope)
            userName.observe(viewLifecycleOwner) {
                binding.subscriptionIdCard.setFullName(it)
            }
            // With an empty message, both the title and the subtitle end up blank. Otherwise the
            // title is left untouched and the message becomes the subtitle.
            if (navArgs.message.isEmpty()) {
                binding.subscriptionIdCard.setTitle("")
            }
            binding.subscriptionIdCard.setSubTitle(navArgs.message)
        }
    }

}
