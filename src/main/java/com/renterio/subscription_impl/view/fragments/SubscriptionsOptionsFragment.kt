/*
 * Shows the subscription plan options screen and turns its view model's state and one-off effects
 * into view updates, navigation and fragment results. On view creation the fragment wires its
 * clicks and back presses to the view model, then launches one collector per state field plus one
 * for effects, and finally calls initialize(). Each collector is tied to the view lifecycle and
 * only runs while the view is at least STARTED. The view model is built from the navigation
 * arguments and is also shared with the confirmation bottom sheet.
 */
package com.renterio.subscription_impl.view.fragments

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.api.BriteRenOnboardingSplashDestination
import app.navigation.api.CreatePocketDepositAmountState
import app.navigation.api.CreatePocketNavDirections
import app.navigation.api.DeliveryAddressNavDirections
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.resources2.AppStrings
import com.renterio.platform.view.BaseFragment
import com.renterio.subscription_impl.R
import com.renterio.app.databinding.FragmentSubscriptionsOptionsBinding
import com.renterio.subscription_impl.view.models.SubscriptionsOptionsView
import com.renterio.subscription_impl.view.ui.confirmation.ConfirmationBottomSheet
import com.renterio.subscription_impl.view.viewmodel.SubscriptionsOptionsViewModel
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import subscription.adapters.AvailablePlanAdapter
import com.renterio.app.platform.lifecycle.viewBinding

class SubscriptionsOptionsFragment :
    BaseFragment(R.layout.fragment_subscriptions_options) {

    /**
     * Read lazily, so the arguments are first parsed when the view model factory below asks for
     * them.
     */
    private val navArgs: SubscriptionsOptionsFragmentArgs by navArgs()

    /**
     * Bound to the view, so it is only valid between onViewCreated and the view's destruction;
     * every collector below is scoped to match.
     */
    private val binding by viewBinding(FragmentSubscriptionsOptionsBinding::bind)

    private val viewModel by viewModel<SubscriptionsOptionsViewModel> {
        // Koin passes these parameters by position, so their order has to match the order the view
        // model's definition reads them in.
        parametersOf(navArgs.standardAccountDetails, navArgs.source)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
        binding.toolbar.setRightClickToolbarListener { viewModel.onToolbarRightClicked() }
        binding.continueButton.setOnClickListener { viewModel.onContinueClicked() }
        // System back goes through the same view model call as the toolbar arrow, so the view
        // model decides what leaving means, for example by emitting GoBack.
        addBackPressedCallback { viewModel.onBackClicked() }

        with(viewModel) {
            // map does not drop repeats, so every state emission sets the transition again, even
            // when the flag has not changed.
            val isFreeSubscriptionFlow = viewModel.state.map { it.isFreeSubscription }
            val isFreeSubscriptionOwner = viewLifecycleOwner
            // Using viewLifecycleOwner rather than the fragment keeps the collector from touching
            // the binding after the view is destroyed; repeatOnLifecycle stops collecting on stop
            // and restarts it on start.
            isFreeSubscriptionOwner.lifecycleScope.launch {
                isFreeSubscriptionOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    isFreeSubscriptionFlow.collect { isFreeSubscription ->
                        binding.l1Container.motionLayout.setTransition(if (isFreeSubscription) R.id.freeSubTransition else R.id.paidSubTransition)
                    }
                }
            }

            val tncFlow = viewModel.state.map { it.tnc }
            val tncOwner = viewLifecycleOwner
            tncOwner.lifecycleScope.launch {
                tncOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    tncFlow.collect { tnc ->
                        binding.disclaimer.htmlText = tnc
                        // Set on each emission together with the HTML text so that links inside
                        // the terms text respond to taps.
                        binding.disclaimer.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }

            val continueButtonTitleFlow = viewModel.state.map { it.continueButtonTitle }
            val continueButtonOwner = viewLifecycleOwner
            continueButtonOwner.lifecycleScope.launch {
                continueButtonOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    continueButtonTitleFlow.collect { buttonTitle ->
                        binding.continueButton.text = buttonTitle
                    }
                }
            }

            val modifyButtonTitleFlow = viewModel.state.map { it.modifyButtonTitle }
            val modifyButtonOwner = viewLifecycleOwner
            modifyButtonOwner.lifecycleScope.launch {
                modifyButtonOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    modifyButtonTitleFlow.collect { buttonTitle ->
                        binding.modifyButton.setText(buttonTitle)
                    }
                }
            }

            // Effects are collected under the same STARTED rule, so an effect is only handled
            // while the screen is visible.
            val effectsOwner = viewLifecycleOwner
            effectsOwner.lifecycleScope.launch {
                effectsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    effects.collect { effect ->
                        when(effect) {
                            SubscriptionsOptionsView.Effect.Navigation.GoBack -> {
                                // Marks the upsell as seen for whichever listener is registered
                                // under this key in the parent fragment manager, before the screen
                                // leaves.
                                setFragmentResult("SUBSCRIPTIONS_UPSELL", bundleOf("SUBSCRIPTIONS_UPSELL_SEEN" to true))
                                findNavController().u()
                            }
                            SubscriptionsOptionsView.Effect.Navigation.ContinueInterestFlow -> {
                                // The injected destination is a lazy Koin delegate, so it is only
                                // resolved when the next line reads it.
                                val destination: CreatePocketDepositAmountState by inject()
                                findNavController().navigateToDeepLinkWithDefaults(destination)
                            }
                            SubscriptionsOptionsView.Effect.Navigation.GoToInterestFreeCreationFlow -> {
                                // Resolved with an empty parameter list, unlike the plain inject()
                                // calls in the other branches.
                                val destination: DeliveryAddressNavDirections by inject { parametersOf() }
                                findNavController().navigateToDeepLinkWithDefaults(destination)
                            }
                            SubscriptionsOptionsView.Effect.Navigation.StocksOnboarding -> {
                                // Sends an empty bundle; only the key tells the listener which
                                // flow was chosen. The MmfOnboarding branch follows the same
                                // pattern under its own key.
                                parentFragmentManager.setFragmentResult("STOCKS_ONBOARDING_EFFECT", bundleOf())
                                findNavController().u()
                            }
                            SubscriptionsOptionsView.Effect.Navigation.PocketConversion -> {
                                val destination: CreatePocketNavDirections by inject()
                                findNavController().navigateToDeepLinkWithDefaults(destination)
                            }
                            SubscriptionsOptionsView.Effect.ScrollToBasic -> scrollToBasic()
                            is SubscriptionsOptionsView.Effect.ShowNetworkError -> SnackBarUtils.showErrorMessage(this@SubscriptionsOptionsFragment, effect.message, null)
                            is SubscriptionsOptionsView.Effect.ShowGenericError -> SnackBarUtils.showError(this@SubscriptionsOptionsFragment, getString(AppStrings.pleaseTryAgainKey))
                            is SubscriptionsOptionsView.Effect.Navigation.StartSubscription -> {
                                // Uses the generated navigation action and carries the effect's
                                // subscription details as its argument.
                                findNavController().navigate(
                                    SubscriptionsOptionsFragmentDirections.actionStartSubscription(subscriptionDetails = effect.subscriptionDetails),
                                )
                            }

                            SubscriptionsOptionsView.Effect.Navigation.BriteRenOnboarding -> {
                                val destination: BriteRenOnboardingSplashDestination by inject()
                                findNavController().navigateToDeepLinkWithDefaults(destination)
                            }

                            SubscriptionsOptionsView.Effect.Navigation.HomeScreen -> {
                                requestLock()
                            }
                            is SubscriptionsOptionsView.Effect.Navigation.ShowConfirmation -> {
                                // The sheet gets this fragment's view model instance, not a new
                                // one, so anything it calls on the view model reaches this screen.
                                ConfirmationBottomSheet(
                                    fragment = this@SubscriptionsOptionsFragment,
                                    viewModel = this@SubscriptionsOptionsFragment.viewModel,
                                    product = effect.product
                                ).show()
                            }

                            SubscriptionsOptionsView.Effect.Navigation.MmfOnboarding -> {
                                parentFragmentManager.setFragmentResult("mmf_onboarding_effect", bundleOf())
                                findNavController().u()
                            }
                        }
                    }
                }
            }

            // Runs after every collector is launched, but those collectors only start once the
            // view reaches STARTED, which happens after onViewCreated returns.
            initialize()
        }
    }

    // Scrolls to the given position, or to the last plan when none is given
    private fun scrollToBasic(position: Int? = null) {
        // The fallback needs the list's adapter to be an AvailablePlanAdapter; any other adapter,
        // or none, makes the function return without doing anything.
        val recyclerView = binding.productList
        // The only call here passes no position. With four plans the fallback gives 4 minus 1,
        // which is 3, the index of the last plan.
        val scrollToPosition = position
            ?: (recyclerView.adapter as? AvailablePlanAdapter)?.plans?.size?.minus(1)
            ?: return
        recyclerView.o0(scrollToPosition)
    }
}
