/*
 * Runs the screen for saving rules. It shows an overdraft row, a splitter row, a list of rule
 * items and an optional VRP banner. onViewCreated wires the click handlers and the adapter,
 * attaches every observer and then calls viewModel.init(). Taps on rule items and on the banner
 * write a BrainView.Navigation value into viewModel.navigationObservable. renderNavigation
 * observes that value, clears it and opens a screen for Vrp and Subscription only. Screen state
 * comes from viewModel.stateFlow, which is collected while the view is at least STARTED and drawn
 * by render.
 */
package com.renterio.brain.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.brain.R
import com.renterio.app.databinding.FragmentBrainBinding
import com.renterio.brain.ui.analytics.BrainOnboardingEvents
import com.renterio.brain.ui.models.BrainView
import com.renterio.brain.ui.viewmodels.BrainViewModel
import com.renterio.config.models.Feature
import com.renterio.platform.view.BaseFragment
import com.renterio.savers_impl.ui.SavingRuleListItem
import com.renterio.savers_impl.ui.calendar_challenges.ftw.NonScrollableLinearLayoutManager
import com.renterio.subscription.domain.models.SubscriptionUpsellSource
import com.renterio.ui.compose.banner.NewsBanner
import com.renterio.vrp.ui.analytics.VrpBannerAnalytics
import holders.SavingRulesAdapter
import kotlinx.coroutines.launch
import locale.getLocale
import menurow.setNeutralState
import menurow.setRelinkState
import menurow.setSuccessState
import navigation.LinkedAccountNavigator
import navigation.SubscriptionNavigator
import navigation.VrpNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import strings.R as StringsR
import toolbars.bindToolbar

class BrainFragment : BaseFragment(R.layout.fragment_brain) {

    private val binding by viewBinding(FragmentBrainBinding::bind)
    /**
     * Created in onViewCreated and cleared in onDestroy. renderBrainRules uses a safe call, so a
     * list that arrives while this is null is dropped.
     */
    private var adapter: SavingRulesAdapter? = null

    private val viewModel by viewModel<BrainViewModel>()

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }

    /**
     * The order matters: listeners and the adapter come first, then the observers, and
     * viewModel.init() is called last, once everything that consumes its output is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }

        with(binding) {
            pmrOverdraft.setOnClickListener {
            }

            mandateTitle.setButtonClickListener {
                navigateToLinkedAccountScreen()
            }
            splitterRow.setOnClickListener {
            }
            rulesRow.setOnClickListener {
            }
        }

        binding.toolbar.bindToolbar(binding.brainScroll)

        binding.savingRulesList.layoutManager = NonScrollableLinearLayoutManager(binding.context)
        // Each item type maps to one navigation value. FtwChallenge, RainyDay, OnePennyChallenge
        // and Naughty first check enabledFeatures and fall back to Subscription with a matching
        // upsell source. For example, a RainyDayItem tap without RAINY_DAY_SAVER sets
        // Subscription(RAINY_DAY), and renderNavigation then opens the subscription screen.
        // PayDays, Weekly and Naughty taps track no analytics event.
        adapter = SavingRulesAdapter { savingRuleItem ->
            when (savingRuleItem) {
                is SavingRuleListItem.AutomaticItem -> {
                    viewModel.navigationObservable.value = BrainView.Navigation.AutomaticSavings
                    viewModel.analyticsUseCase.track(BrainOnboardingEvents.BRAIN_ONBOARDING_TUTORIAL_AUTOMATIC)
                }
                is SavingRuleListItem.FtwChallengeItem -> {
                    if (viewModel.enabledFeatures.contains(Feature.FTW_CHALLENGE_SAVER)) {
                        viewModel.navigationObservable.value =
                            BrainView.Navigation.FtwChallenge
                    } else {
                        viewModel.navigationObservable.value =
                            BrainView.Navigation.Subscription(SubscriptionUpsellSource.FTW_WEEK_CHALLENGE)
                    }
                    // Tracked whichever branch ran, so the event fires for both the feature screen
                    // and the upsell.
                    viewModel.analyticsUseCase.track(BrainOnboardingEvents.BRAIN_ONBOARDING_TUTORIAL_FTW_CHALLENGE)
                }
                is SavingRuleListItem.PayDaysItem -> {
                    viewModel.navigationObservable.value = BrainView.Navigation.PayDays
                }
                is SavingRuleListItem.RainyDayItem -> {
                    if (viewModel.enabledFeatures.contains(Feature.RAINY_DAY_SAVER)) {
                        viewModel.navigationObservable.value =
                            BrainView.Navigation.RainyDay
                    } else {
                        viewModel.navigationObservable.value =
                            BrainView.Navigation.Subscription(SubscriptionUpsellSource.RAINY_DAY)
                    }
                    viewModel.analyticsUseCase.track(BrainOnboardingEvents.BRAIN_ONBOARDING_TUTORIAL_RAINY_DAY)
                }
                is SavingRuleListItem.RoundupsItem -> {
                    viewModel.navigationObservable.value = BrainView.Navigation.RoundUps
                    viewModel.analyticsUseCase.track(BrainOnboardingEvents.BRAIN_ONBOARDING_TUTORIAL_ROUND_UPS)
                }
                is SavingRuleListItem.WeeklyItem -> {
                    viewModel.navigationObservable.value = BrainView.Navigation.Weekly
                }
                is SavingRuleListItem.OnePennyChallengeItem -> {
                    if (viewModel.enabledFeatures.contains(Feature.ONE_PENNY_CHALLENGE_SAVER)) {
                        viewModel.navigationObservable.value =
                            BrainView.Navigation.OnePennyChallenge
                    } else {
                        viewModel.navigationObservable.value =
                            BrainView.Navigation.Subscription(SubscriptionUpsellSource.ONE_PENNY_CHALLENGE)
                    }
                    viewModel.analyticsUseCase.track(BrainOnboardingEvents.BRAIN_ONBOARDING_TUTORIAL_ONE_PENNY_CHALLENGE)
                }
                is SavingRuleListItem.NaughtyItem -> {
                    // A blank id becomes null in the Naughty destination; any other id passes
                    // through unchanged.
                    val isItRequestExist = savingRuleItem.id
                    if (viewModel.enabledFeatures.contains(Feature.NAUGHTY_SAVER_FULL)) {
                        viewModel.navigationObservable.value =
                            BrainView.Navigation.Naughty(isItRequestExist.ifBlank { null })
                    } else {
                        viewModel.navigationObservable.value =
                            BrainView.Navigation.Subscription(SubscriptionUpsellSource.NAUGHTY_RULE)
                    }
                }
            }
        }

        binding.savingRulesList.adapter = adapter

        // System back behaves like the toolbar navigation icon: both pop this fragment's back
        // stack.
        addBackPressedCallback {
            parentFragmentManager.popBackStack()
        }

        viewModel.splitterObservable.observe(
            viewLifecycleOwner,
            ::renderSplitterDeductions,
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on the next
            // start. It is tied to the view lifecycle, so it ends when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect(::render)
            }
        }

        viewModel.brainRulesObservable.observe(viewLifecycleOwner, ::renderBrainRules)
        viewModel.brainErrorsObservable.observe(viewLifecycleOwner, ::renderBrainError)
        viewModel.navigationObservable.observe(viewLifecycleOwner, ::renderNavigation)

        viewModel.init()
    }

    private fun render(state: BrainView.State) {
        // With no funding source, the visibility of the overdraft button, the overdraft row and
        // the mandate title is left as it was.
        state.fundingSource?.let { fundingSource ->
            val supportsOverdraft = !fundingSource.isManuallyLinked
            binding.pmbtOverdraft.isVisible = supportsOverdraft
            binding.pmrOverdraft.isVisible = supportsOverdraft
            binding.mandateTitle.isVisible = !fundingSource.hasUsableDirectDebitMandate
            // Without a usable direct debit mandate the overdraft row is put in relink state, and
            // the check below keeps that state.
            if (!fundingSource.hasUsableDirectDebitMandate) {
                binding.pmrOverdraft.setRelinkState()
            }
        }

        val overdraft = state.overdraft
        val hasOverdraft = overdraft?.saveInOverdraft

        // The checks run in this order: a missing mandate wins; then a null overdraft or null
        // saveInOverdraft shows "off"; then false shows "off"; and true shows the formatted
        // correction. A null funding source makes this comparison false, so it falls through to
        // the overdraft checks.
        if (state.fundingSource?.hasUsableDirectDebitMandate == false) {
            // The relink state set above is kept.
        } else if (hasOverdraft == null) {
            binding.pmrOverdraft.setNeutralState(getString(StringsR.string.offKey))
        } else {
            when (hasOverdraft) {
                false -> {
                    binding.pmrOverdraft.setNeutralState(getString(StringsR.string.offKey))
                }
                true -> {
                    // The non-null assertion cannot throw here, because hasOverdraft is only true
                    // when overdraft is non-null. The amount is formatted with the row's locale.
                    binding.pmrOverdraft.setSuccessState(getString(StringsR.string.saveInOverdraftSubtitleKey, overdraft!!.overdraftCorrection.formatCurrency(binding.pmrOverdraft.getLocale())))
                }
            }
        }

        val shouldShowVrpBanner = state.shouldShowVrpBanner

        // Content is set again on every render that shows the banner. When the banner is hidden,
        // only visibility changes and the composed content is not cleared.
        binding.bannerView.apply {
            if (shouldShowVrpBanner) {
                // Disposes the composition when the view leaves the window or is released from a
                // pool, so it does not outlive the view.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
                )
                setContent {
                    NewsBanner(
                        onButtonClick = RenderVrpBannerClick(viewModel),
                    )
                }
            }

            isVisible = shouldShowVrpBanner
        }
    }

    private fun renderSplitterDeductions(splitterDeductions: String?) {
        // A null deductions value shows the "off" text instead.
        binding.splitterRow.setNeutralState(splitterDeductions ?: getString(StringsR.string.offKey))
    }

    private fun renderBrainRules(brainRules: List<SavingRuleListItem>) {
        adapter?.submitList(brainRules)
    }

    private fun renderBrainError(errorMessage: String?) {
        // A null message shows no toast.
        errorMessage?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
    }

    private fun renderNavigation(navigation: BrainView.Navigation?) {
        // Null is the consumed state. Setting null below notifies this observer again, and that
        // call returns here, so the event is handled once.
        if (navigation == null) return
        // Consume the event so it is not delivered again
        viewModel.navigationObservable.value = null

        // Any value other than Vrp and Subscription is still cleared and ends in the else branch
        // with no action in this method.
        when (navigation) {
            BrainView.Navigation.Vrp -> {
                navigateToVrp()
            }
            is BrainView.Navigation.Subscription -> {
                navigateToSubscriptionScreen(navigation.subscriptionUpsellSource)
            }
            else -> Unit
        }
    }

    private fun navigateToVrp() {
        // The navigator is resolved through Koin on each call rather than held by the fragment.
        val vrpNavigator: VrpNavigator by inject()
        vrpNavigator.navigate(requireActivity())
    }

    private fun navigateToSubscriptionScreen(source: SubscriptionUpsellSource) {
        val subscriptionNavigator: SubscriptionNavigator by inject()
        subscriptionNavigator.navigate(requireActivity(), source)
    }

    private fun navigateToLinkedAccountScreen() {
        val linkedAccountNavigator: LinkedAccountNavigator by inject()
        linkedAccountNavigator.navigate(requireActivity())
    }

    /**
     * The banner's click handler, passed to NewsBanner as a function object. It tracks the quick
     * transfer banner tap with the page and button, then sets Vrp, which renderNavigation routes
     * to navigateToVrp. It holds only the view model.
     */
    private class RenderVrpBannerClick(
        private val viewModel: BrainViewModel,
    ) : () -> Unit {
        override fun invoke() {
            with(viewModel) {
                analyticsUseCase.trackProperties(
                    VrpBannerAnalytics.Events.QUICK_TRANSFER_BANNER_TAP,
                    listOf(
                        VrpBannerAnalytics.Pages.BRAIN,
                        VrpBannerAnalytics.Buttons.QUICK_TRANSFERS_BANNER,
                    ),
                )
                navigationObservable.value = BrainView.Navigation.Vrp
            }
        }
    }
}
