/*
 * Runs the upsell screen of funds onboarding. On first creation it asks its view model to emit a
 * premium or an investing upsell effect, chosen by the current step. It then collects the view
 * model's effects while the view is started and turns each one into navigation, an error snackbar
 * or an abort of onboarding. Both upsell effects open the subscription flow through a deep link
 * taken from a store injected with the effect's source.
 */
package com.renterio.funds.onboarding.ui.upsell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.api.SubscriptionStatusStore
import app.navigation.api.applySlideUpTransitions
import app.navigation.api.navigateToDeepLink
import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.resources2.StringResourceIds2
import ui.abortFundsOnboarding
import com.renterio.platform.lifecycle.sendInScope
import com.renterio.platform.view.BaseFragment
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class UpsellFragment : BaseFragment(LayoutIds.fragment_funds_onboarding_upsell) {

    private val navArgs by navArgs<UpsellFragmentArgs>()

    /**
     * The view model is built from the navigation arguments, so its first access needs the
     * fragment's arguments to be set.
     */
    internal val viewModel by viewModel<UpsellViewModel> {
        parametersOf(navArgs.onboardingId, navArgs.stepDetails)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The opening effect is sent only when there is no saved state, so a recreated fragment
        // does not start a second upsell navigation.
        if (savedInstanceState == null) with(viewModel) {
            if (step.needsPremiumUpsell) {
                eventChannel.sendInScope(viewModelScope, UpsellEffect.PremiumUpsell())
            } else {
                eventChannel.sendInScope(viewModelScope, UpsellEffect.InvestingUpsell())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Each result key gets its own handler with a different index. The handlers are registered
        // before the view is inflated.
        setFragmentResultListener(
            "FUNDS_ONBOARDING_EFFECT",
            UpsellFragmentHandler(this, 0)
        )
        setFragmentResultListener("FUND_UPSELL", UpsellFragmentHandler(this, 1))
        setFragmentResultListener(
            "SUBSCRIPTIONS_UPSELL",
            UpsellFragmentHandler(this, 2)
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press leaves onboarding entirely instead of returning to the previous step.
        addBackPressedCallback {
            abortFundsOnboarding()
        }

        with(viewModel) {
            val eventFlow = eventFlow
            val liveData = viewLifecycleOwner
            liveData.lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and resumes when it is
                // started again, so no navigation runs while the view is stopped.
                liveData.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    eventFlow.collect {
                        when (it) {
                            is UpsellEffect.PremiumUpsell -> navigateToSubscriptionUpsellFlow(
                                it.source
                            )

                            is UpsellEffect.InvestingUpsell -> navigateToSubscriptionUpsellFlow(
                                it.source
                            )

                            is UpsellEffect.Onboarding -> findNavController().navigate(
                                UpsellFragmentDirections.actionToIntermediate(
                                    onboardingId = it.onboardingId, stepDetails = it.step
                                )
                            )

                            is UpsellEffect.ShowMessageError -> {
                                // If the effect has no message of its own, a generic failure
                                // string from resources is shown instead.
                                val message = it.message
                                    ?: resources.getString(StringResourceIds2.failureSubtitleStatusKey)
                                SnackBarUtils.showErrorWithOffset(this@UpsellFragment, message)
                            }

                            // An upsell destination effect ends onboarding the same way the back
                            // press does.
                            UpsellEffect.UpsellDestination -> {
                                abortFundsOnboarding()
                            }
                        }
                    }
                }
            }
        }
    }

    fun navigateToSubscriptionUpsellFlow(
        source: SubscriptionUpsellSource
    ) {
        // The store is resolved lazily with the upsell source as its parameter, so each call can
        // produce a deep link for a different source.
        val subscriptionStatusStore: SubscriptionStatusStore by inject {
            parametersOf(source)
        }
        val navController = findNavController()
        val navOptionsBuilder = NavOptions.Builder()
        navOptionsBuilder.applySlideUpTransitions()
        // The back stack is popped to this upsell fragment without removing it, so returning from
        // the subscription flow lands here.
        navOptionsBuilder.setPopUpTo(ViewIds.fundsOnboardingUpsellFragment, false)
        navOptionsBuilder.setLaunchSingleTop(true)
        navController.navigateToDeepLink(subscriptionStatusStore, navOptionsBuilder.build())
    }

}
