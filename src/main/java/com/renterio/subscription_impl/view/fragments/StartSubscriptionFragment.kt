/*
 * Shows the subscription start screen: the fragment builds its view model from the navigation
 * arguments and sends both button clicks to it, each with the same ineligibility argument. Each
 * Normal state the model emits is bound to the buttons, titles and subscription card. Each one-off
 * effect is handled either by navigating with a nav action or deep link, or by posting a fragment
 * result under a string key and leaving the upsell flow. Both collectors are launched before
 * initialize() is called, and they run only while the view lifecycle is at least STARTED.
 */
package com.renterio.subscription_impl.view.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.api.PocketConversionService
import app.navigation.api.applySlideHorizontalTransitions
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.resources2.AppStrings
import bundle.BundleBuilder
import com.renterio.platform.view.BaseFragment
import com.renterio.app.databinding.FragmentStartSubscriptionBinding
import com.renterio.subscription_impl.view.models.StartSubscriptionView
import com.renterio.subscription_impl.view.viewmodel.StartSubscriptionViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import subscriptions.resources.LayoutIds
import subscriptions.resources.ViewIds
import com.renterio.app.platform.lifecycle.viewBinding

class StartSubscriptionFragment :
    BaseFragment(LayoutIds.fragment_start_subscription) {

    private val navArgs by navArgs<StartSubscriptionFragmentArgs>()
    /**
     * The parsed navigation arguments are handed to Koin as the view model's construction
     * parameter, so the arguments must be readable when the view model is first accessed in
     * onViewCreated.
     */
    private val viewModel: StartSubscriptionViewModel by viewModel { parametersOf(navArgs) }

    private val binding: FragmentStartSubscriptionBinding by viewBinding(FragmentStartSubscriptionBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            actionButton.setOnClickListener {
                // The fragment does not decide what either button does; it forwards the
                // ineligibility argument and lets the view model pick the effect.
                viewModel.onMainActionClick(navArgs.ineligibility)
            }
            pmbSecondaryAction.setOnClickListener {
                viewModel.onSecondaryActionClick(navArgs.ineligibility)
            }
        }

        // The listener is given this fragment as its constructor argument.
        binding.motionContainer.setTransitionListener(StartSubscriptionTransitionListener(this))

        // Swallow back presses
        addBackPressedCallback {}

        // Collect the state while the view is at least started
        val stateFlow = viewModel.stateFlow
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns to STARTED, so state is only bound while the view is at least started.
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { state ->
                    when (state) {
                        is StartSubscriptionView.State.Normal -> {
                            binding.apply {
                                actionButton.text = state.primaryAction.getText(actionButton.context)
                                pmbSecondaryAction.text =
                                    state.secondaryAction.getText(pmbSecondaryAction.context)
                                // The Boolean becomes VISIBLE or GONE, and GONE also removes the
                                // button's space from the layout.
                                pmbSecondaryAction.visibility = if (state.secondaryAction.visibility) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                                // The title is a fixed format string filled with the product name,
                                // while the end title below takes its resource id from the state,
                                // so its wording can vary per product.
                                title.text = getString(
                                    AppStrings.StringResourceIds2.subscription_startSubscriptionTitle,
                                    state.productSubscribedName
                                )
                                titleEnd.text = getString(
                                    state.productSubscribedEndTitle,
                                    state.productSubscribedName
                                )
                                subscriptionIdCard.setFullName(state.userCasualName)
                                with(subscriptionIdCard) {
                                    when (val cardText = state.cardText) {
                                        is StartSubscriptionView.CardText.FreeTrial -> {
                                            setTitle(getString(cardText.cardTitle))
                                            // The subtitle joins the duration and the suffix
                                            // string with a space; a duration of 30 and a suffix
                                            // resolving to "days" gives "30 days".
                                            setSubTitle("${cardText.duration} ${getString(cardText.suffix)}")
                                        }

                                        is StartSubscriptionView.CardText.NextBilling -> {
                                            setTitle(getString(cardText.cardTitle))
                                            // For an existing subscription the subtitle shows the
                                            // billing date as given, with no formatting here.
                                            setSubTitle(cardText.nextBillingDate)
                                        }
                                    }

                                    setBackground(state.cardBackground)
                                    setBadgeBackgroundResource(state.badge)
                                }
                                // The motion container is set visible only inside the Normal
                                // branch, so it is shown only after a Normal state has been bound.
                                motionContainer.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }

        // Collect distinct effects while the view is at least started
        val effectFlow = viewModel.effectFlow
        val effectOwner = viewLifecycleOwner
        effectOwner.lifecycleScope.launch {
            effectOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChanged skips an effect equal to the one just before it, so the
                // same effect emitted twice in a row is handled once. Each restart of
                // repeatOnLifecycle creates a new distinct operator, so the first effect after a
                // restart always gets through.
                effectFlow.distinctUntilChanged().collect {
                    when (it) {
                        is StartSubscriptionView.Effect.Navigation.Main -> {
                            when (it) {
                                StartSubscriptionView.Effect.Navigation.Main.GoNext -> {
                                    // GoNext opens the subscription details screen with fromUpsell
                                    // = true and horizontal slide transitions.
                                    findNavController().navigate(
                                        StartSubscriptionFragmentDirections.actionStartSubscriptionFragmentToSubscriptionDetailsFragment(
                                            fromUpsell = true
                                        ),
                                        NavOptions.Builder().apply { applySlideHorizontalTransitions() }.build()
                                    )
                                }

                                // GoBack is matched but does nothing on this screen.
                                StartSubscriptionView.Effect.Navigation.Main.GoBack -> {
                                    // No action
                                }
                            }
                        }

                        is StartSubscriptionView.Effect.Navigation.Stocks -> {
                            // Each stocks effect maps to its own result key, and all of them leave
                            // through navigateWithResult.
                            val effectKey = when (it) {
                                StartSubscriptionView.Effect.Navigation.Stocks.BuyStockOrder -> {
                                    BUY_STOCK_ORDER_EFFECT
                                }

                                StartSubscriptionView.Effect.Navigation.Stocks.RecurringBuyStockOrder -> {
                                    RECURRING_BUY_STOCK_ORDER_EFFECT
                                }

                                StartSubscriptionView.Effect.Navigation.Stocks.StocksOnboarding -> {
                                    STOCKS_ONBOARDING_EFFECT
                                }

                                StartSubscriptionView.Effect.Navigation.Stocks.MmfOnboarding -> {
                                    MMF_ONBOARDING_EFFECT
                                }
                            }
                            navigateWithResult(effectKey)
                        }

                        is StartSubscriptionView.Effect.Navigation.CreatePocket -> {
                            // The account to create is passed as the argument of the terms and
                            // conditions graph.
                            findNavController().navigate(
                                StartSubscriptionFragmentDirections.actionStartSubscriptionFragmentToNavGraphTermsAndConditions(
                                    it.accountToCreate
                                )
                            )
                        }

                        StartSubscriptionView.Effect.Navigation.FundsOnboarding -> {
                            navigateWithResult(FUNDS_ONBOARDING_EFFECT)
                        }

                        StartSubscriptionView.Effect.Navigation.GoBackFundInstrument -> {
                            // This key is written inline rather than taken from the companion
                            // object, and it must match the listener's key exactly.
                            navigateWithResult("FUND_UPSELL")
                        }

                        StartSubscriptionView.Effect.Navigation.PriceAlerts -> {
                            navigateWithResult(PRICE_ALERTS_EFFECT)
                        }

                        StartSubscriptionView.Effect.Navigation.PocketConversion -> {
                            // The service is resolved from Koin only when this effect arrives and
                            // is then used as the deep link target.
                            val pocketConversionService: PocketConversionService by inject()
                            findNavController().navigateToDeepLinkWithDefaults(
                                pocketConversionService
                            )
                        }

                        StartSubscriptionView.Effect.DisableTransitions -> {
                            // The motion layout is switched to the fourthSet transition, replacing
                            // whichever transition was active.
                            binding.motionContainer.setTransition(ViewIds.fourthSet)
                        }

                        StartSubscriptionView.Effect.Navigation.EtfUpsell -> {
                            navigateWithResult(EXCHANGE_TRADED_FUND_UPSELL_EFFECT)
                        }

                        StartSubscriptionView.Effect.Navigation.BriteRenEvleTix -> {
                            navigateWithResult(CASH_ISA_POCKET_UPSELL_EFFECT)
                        }

                        StartSubscriptionView.Effect.Navigation.MmfEvleTix -> {
                            navigateWithResult(MONEY_MARKET_FUNDS_UPSELL_KEY)
                        }
                    }
                }
            }
        }
        viewModel.initialize()
    }

    /**
     * Posts a result under effectKey to the parent fragment manager, then pops the back stack up
     * to and including subscriptionUpsellFragment. If that destination is not on the stack,
     * popBackStack returns false and the stack is popped to subscriptionsOptionsFragment instead,
     * also inclusive.
     */
    private fun navigateWithResult(effectKey: String) {
        with(BundleBuilder.build()) {
            // The result is set before any popping, so a listener registered for this key on the
            // parent fragment manager can receive it once it is at least started.
            parentFragmentManager.setFragmentResult(effectKey, this)
        }
        if (findNavController().popBackStack(
                ViewIds.subscriptionUpsellFragment,
                true
            ).not()
        ) {
            findNavController().popBackStack(ViewIds.subscriptionsOptionsFragment, true)
        }
    }

    /**
     * Each key is compared exactly, case included, with the key that a result listener registers,
     * so a renamed value here no longer reaches that listener.
     */
    private companion object {
        private const val FUNDS_ONBOARDING_EFFECT =
            "FUNDS_ONBOARDING_EFFECT"

        private const val BUY_STOCK_ORDER_EFFECT = "BUY_STOCK_ORDER_EFFECT"

        private const val RECURRING_BUY_STOCK_ORDER_EFFECT = "RECURRING_BUY_STOCK_ORDER_EFFECT"
        private const val STOCKS_ONBOARDING_EFFECT = "STOCKS_ONBOARDING_EFFECT"
        /**
         * This key is lower case while the others here are upper case, so a listener has to
         * register it in that exact form.
         */
        private const val MMF_ONBOARDING_EFFECT = "mmf_onboarding_effect"

        private const val PRICE_ALERTS_EFFECT = "PRICE_ALERTS_EFFECT"

        private const val EXCHANGE_TRADED_FUND_UPSELL_EFFECT = "ETF_UPSELL_EFFECT"

        private const val CASH_ISA_POCKET_UPSELL_EFFECT = "CASH_ISA_POCKET_UPSELL"
        private const val MONEY_MARKET_FUNDS_UPSELL_KEY = "MMF_RECURRING_ORDER_UPSELL"
    }
}
