/*
 * Hosts the subscription upsell screen as a Compose view, forwarding user actions to
 * SubscriptionUpsellViewModel and reacting to its one-shot effects. The view model is built from
 * this screen's navigation arguments. Its effect stream is collected for the view's lifecycle and
 * turned into a snackbar, a confirmation bottom sheet, fragment results for the calling screen, or
 * navigation. Fragment results are always set on parentFragmentManager before navigateUp, so the
 * previous destination can read them once it is shown again. initialize is called at the end of
 * onViewCreated, after the collecting coroutine has been launched.
 */
package com.renterio.subscription_impl.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.api.PocketsFeedBinding
import app.navigation.api.PocketsSyncBinding
import app.navigation.api.SubscriptionSettingsUseCase
import app.navigation.api.navigateToDeepLinkWithDefaults
import app.resources2.AppStrings
import subscriptions.resources.ViewIds
import com.renterio.platform.view.BaseFragment
import com.renterio.subscription_impl.domain.models.SubscriptionsOptionsNavigationArguments
import com.renterio.subscription_impl.view.models.upsell.SubscriptionUpsellView
import com.renterio.subscription_impl.view.ui.confirmation.ConfirmationBottomSheet
import com.renterio.subscription_impl.view.viewmodel.SubscriptionUpsellViewModel
import com.renterio.toast.SnackBarUtils
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import remote.image.ListItemSlot

class SubscriptionUpsellFragment : BaseFragment() {
    /**
     * Both delegates are lazy, so args is only read when the view model is first used, by which
     * time the fragment's arguments are available; the order of these two declarations therefore
     * does not matter.
     */
    private val upsellViewModel by viewModel<SubscriptionUpsellViewModel> { parametersOf(args) }
    private val args by navArgs<SubscriptionUpsellFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Whatever view the superclass returns is discarded; the ComposeView built below becomes
        // the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // follows the fragment's view lifecycle rather than the view's window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ListItemSlot {
                    // Callbacks are view model method references, so taps never act on the
                    // fragment directly; the view model answers with effects handled in
                    // onViewCreated.
                    SubscriptionUpsellFragmentContent(
                        viewModel = upsellViewModel,
                        onPrimaryCta = upsellViewModel::onPrimaryCta,
                        onSecondaryCtaPressed = upsellViewModel::onSecondaryCtaPressed,
                        onBack = upsellViewModel::onBack,
                        onToolbarRightClick = upsellViewModel::onToolbarRightClick,
                    )
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(upsellViewModel) {
            val lifecycleOwner = viewLifecycleOwner
            lifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled when the view drops below STARTED and restarted when it
                // returns, so navigation and dialogs are not attempted while the fragment is
                // stopped.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    effect.collect { effect ->
                        when (effect) {
                            SubscriptionUpsellView.Effect.Error -> {
                                SnackBarUtils.showErrorWithOffset(
                                    fragment = this@SubscriptionUpsellFragment,
                                    message = getString(AppStrings.StringResourceIds2.pleaseTryAgainKey)
                                )
                            }

                            SubscriptionUpsellView.Effect.Navigation.StocksOnboarding -> {
                                // The empty bundle carries nothing; the result key alone tells the
                                // listener which onboarding to continue with.
                                parentFragmentManager.setFragmentResult(
                                    STOCKS_ONBOARDING_EFFECT_RESULT,
                                    bundleOf()
                                )
                                findNavController().navigateUp()
                            }

                            SubscriptionUpsellView.Effect.Navigation.MmfOnboarding -> {
                                parentFragmentManager.setFragmentResult(
                                    MMF_ONBOARDING_EFFECT_RESULT,
                                    bundleOf()
                                )
                                findNavController().navigateUp()
                            }

                            SubscriptionUpsellView.Effect.Navigation.ContinueInterestFlow -> {
                                navigateToInterestFlow()
                            }

                            SubscriptionUpsellView.Effect.Navigation.GoBack -> {
                                // The calling screen receives SUBSCRIPTIONS_UPSELL_SEEN set to
                                // true under REQUEST_KEY, so it can tell that the user has been
                                // through this screen.
                                parentFragmentManager.setFragmentResult(
                                    REQUEST_KEY,
                                    bundleOf(SUBSCRIPTIONS_UPSELL_SEEN to true)
                                )
                                findNavController().navigateUp()
                            }

                            is SubscriptionUpsellView.Effect.Navigation.ShowConfirmation -> {
                                // The sheet gets this fragment as its host and the view model so
                                // that acting on the chosen plan goes back through the same view
                                // model and its effects.
                                ConfirmationBottomSheet(
                                    this@SubscriptionUpsellFragment,
                                    upsellViewModel,
                                    effect.plan
                                ).show()
                            }

                            is SubscriptionUpsellView.Effect.Navigation.GoToInterestFreeCreationFlow -> {
                                navigateToInterestUpsell()
                            }

                            is SubscriptionUpsellView.Effect.Navigation.ShowPricingScreen -> {
                                navigateToLegacyPricingScreen(effect.navArgs, effect.isFallback)
                            }

                            is SubscriptionUpsellView.Effect.Navigation.StartSubscription -> {
                                findNavController().navigate(
                                    SubscriptionUpsellFragmentDirections.actionSubscriptionUpsellFragmentToStartSubscription(
                                        effect.navArgs
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        // Runs on each view creation, including when the view is rebuilt after returning from the
        // back stack.
        upsellViewModel.initialize()
    }

    private fun navigateToLegacyPricingScreen(
        navArgs: SubscriptionsOptionsNavigationArguments,
        isFallback: Boolean,
    ) {
        // The destination is resolved through Koin with the pricing arguments as its parameter;
        // inject is lazy, so resolution happens when the value is first used below.
        val legacyPricingScreen: SubscriptionSettingsUseCase by inject { parametersOf(navArgs) }
        val navController = findNavController()
        if (isFallback) {
            // Removes this screen from the back stack so the pricing screen replaces it
            navController.popBackStack(
                ViewIds.subscriptionUpsellFragment,
                true
            )
        }
        // When isFallback is false nothing is popped, so the upsell stays beneath the pricing
        // screen and Back returns here.
        navigateToDeepLinkWithDefaults(navController, legacyPricingScreen)
    }

    private fun navigateToInterestUpsell() {
        // Resolved with an empty parameter list, unlike the pricing destination, which receives
        // its navigation arguments.
        val interestUpsell: PocketsSyncBinding by inject { parametersOf() }
        navigateToDeepLinkWithDefaults(findNavController(), interestUpsell)
    }

    private fun navigateToInterestFlow() {
        val interestFlow: PocketsFeedBinding by inject()
        navigateToDeepLinkWithDefaults(findNavController(), interestFlow)
    }

    /**
     * Listeners must register these exact strings, including their case, to receive the results
     * set above.
     */
    companion object {
        const val REQUEST_KEY = "SUBSCRIPTIONS_UPSELL"
        const val SUBSCRIPTIONS_UPSELL_SEEN = "SUBSCRIPTIONS_UPSELL_SEEN"
        const val STOCKS_ONBOARDING_EFFECT_RESULT = "STOCKS_ONBOARDING_EFFECT"
        const val MMF_ONBOARDING_EFFECT_RESULT = "mmf_onboarding_effect"
    }
}
