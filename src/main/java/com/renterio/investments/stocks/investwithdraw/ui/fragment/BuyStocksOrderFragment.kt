/*
 * Hosts the buy-order definition screen as a Compose view, driven by a view model built from the
 * navigation arguments. Each time the view is created, it starts collecting the view model's
 * one-off effects and asks the view model for the order info, then renders DefineOrderSurface with
 * the view model's state and actions. The handled effects become navigation (the preview graph,
 * popping the onboarding graph, a custom-tab FAQ page or a subscription deep link) or show and
 * dismiss a payment-method snackbar, which is kept in a field. A fragment result under
 * "RECURRING_BUY_STOCK_ORDER_EFFECT" carries an intent that is forwarded to the view model.
 */
package com.renterio.investments.stocks.investwithdraw.ui.fragment

import com.renterio.investments.order.defineorder.ui.compose.DefineOrderSurface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.util.CustomTabsLauncher
import app.ui.util.ContextThemeUtils.resolveColor
import com.renterio.investments.stocks.investwithdraw.analytics.InvestWithdrawAnalytics
import com.renterio.investments.stocks.investwithdraw.ui.model.BuyStocksOrderView
import com.renterio.investments.stocks.investwithdraw.ui.model.BuyStocksOrderView.Effect
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.BuyStocksOrderViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.toast.CustomSnackBar
import com.renterio.toast.SnackBarUtils
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import investments.R
import navigation3.NavigationIds
import kotlinx.coroutines.launch
import app.navigation.api.SubscriptionDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.resources.ColorResources
import theme.AppTheme

/**
 * Fragment where the user defines a stock buy order.
 */
internal class BuyStocksOrderFragment : BaseFragment() {

    /**
     * The mode is parsed with the enum's valueOf, so a non-null mode string that names no
     * StockOrderMode constant throws IllegalArgumentException when the view model is first
     * created.
     */
    private val buyStocksOrderViewModel: BuyStocksOrderViewModel by viewModel {
        // A null mode falls back to DEFAULT (as BuyStocksOrderParamsProvider, this lambda compiled).
        parametersOf(args.symbol, args.displayName, args.source, StockOrderMode.valueOf(args.mode ?: "DEFAULT"))
    }

    /**
     * Resolved lazily with the hosting activity as a parameter, so the first access must happen
     * while the fragment is attached; here it is only read while handling an FAQ effect.
     */
    private val customTabsLauncher: CustomTabsLauncher by inject { parametersOf(requireActivity()) }

    /**
     * Holds the payment-warning snackbar currently shown, so that a later dismiss effect or onStop
     * can close it; it is null when none is shown.
     */
    private var snackbar: CustomSnackBar? = null

    /**
     * Read lazily, and first from inside the view model factory lambda, so the arguments are
     * parsed when the view model is first requested.
     */
    private val args: BuyStocksOrderFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the listener exists before any result for this key can be
        // delivered; the fragment result API only delivers results once this fragment is at least
        // STARTED.
        setFragmentResultListener("RECURRING_BUY_STOCK_ORDER_EFFECT") { _, bundle ->
            if (bundle.keySet().contains(RECURRING_BUY_STOCK_ORDER_MODEL)) {
                val buyStockOrderView = bundle.getParcelable<BuyStocksOrderView.Intent>(
                    RECURRING_BUY_STOCK_ORDER_MODEL,
                ) ?: return@setFragmentResultListener
                // The returned intent is handled exactly as if the user had issued it on this
                // screen.
                buyStocksOrderViewModel.handleUserIntent(buyStockOrderView)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Uses viewLifecycleOwner, so effect collection is tied to the fragment's view and
        // restarts whenever the view is recreated.
        observeAuthenticationEffects()
        // Called from onCreateView, so the order info is requested again each time the view is
        // recreated, for example when the user returns from the back stack.
        fetchBuyStocksOrderInfo()
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than the
            // fragment's own, which can outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    DefineOrderSurface(buyStocksOrderViewModel.state, buyStocksOrderViewModel.actions, ::navigateBack)
                }
            }
        }
    }

    private fun observeAuthenticationEffects() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled on stop and
            // restarts from a fresh collect on the next start.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                buyStocksOrderViewModel.effects.collect { effect ->
                    when (effect) {
                        is Effect.NavigateTo.Preview -> {
                            findNavController().navigate(
                                BuyStocksOrderFragmentDirections.actionBuyStocksOrderFragmentToPreviewStocksOrderNavGraph(
                                    previewStockProductView = effect.previewStockProductView,
                                    mode = effect.layoutState,
                                    source = when (effect.layoutState) {
                                        StockOrderMode.ON_BOARDING -> InvestWithdrawAnalytics.Source.STOCK_ONBOARDING_SCREEN_FIRST_INVESTMENT_SPLASH.value
                                        else -> InvestWithdrawAnalytics.Source.STOCK_BUY_SCREEN_DEFINE_ORDER.value
                                    },
                                ),
                            )
                        }
                        Effect.NavigateTo.ScreenThatInitiatedOnBoarding -> {
                            val nav = findNavController()
                            // Inclusive pop removes the onboarding steps graph together with every
                            // destination above it, landing on the screen below that graph.
                            nav.popBackStack(
                                destinationId = NavigationIds.nav_graph_investments_on_boarding_steps,
                                inclusive = true,
                            )
                        }
                        is Effect.NavigateTo.Faq -> {
                            // The toolbar color is resolved from the white color resource in the
                            // current theme, and the effect's headers are passed along with the
                            // URL.
                            customTabsLauncher.openUrl(
                                url = effect.url,
                                color = resolveColor(requireContext(), ColorResources.white),
                                headers = effect.headers,
                            )
                        }
                        Effect.NavigateTo.RecurringOrdersUpsell -> {
                            navigateToUpsell()
                        }
                        is Effect.ShowPaymentMethodUpdateWarning -> {
                            // The effect carries string resource ids, which are resolved here to
                            // the message and the button label.
                            val message = resources.getString(effect.messageResource)
                            val actionText = resources.getString(effect.dismissWarningResource)
                            snackbar = SnackBarUtils.showWithRightButton(
                                fragment = this@BuyStocksOrderFragment,
                                message = message,
                                clickAction = {
                                    buyStocksOrderViewModel.handleUserIntent(BuyStocksOrderView.Intent.DismissPaymentMethodWarning)
                                },
                                buttonText = actionText,
                            )
                        }
                        Effect.DismissPaymentMethodUpdateWarning -> {
                            snackbar?.dismiss()
                            snackbar = null
                        }
                    }
                }
            }
        }
    }

    private fun navigateToUpsell() {
        // The local delegate resolves the destination from Koin, with no parameters, only when the
        // next line reads it.
        val subscriptionDestination: SubscriptionDestination by inject { parametersOf() }
        findNavController().navigateToDeepLinkWithDefaults(subscriptionDestination)
    }

    private fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun onStop() {
        // Dismissing on stop stops the snackbar from lingering while effect collection is paused,
        // since no dismiss effect can arrive then.
        super.onStop()
        snackbar?.dismiss()
        snackbar = null
    }

    private fun fetchBuyStocksOrderInfo() {
        buyStocksOrderViewModel.fetchBuyStocksOrderInfo()
    }

    private companion object {
        /** The bundle key of the intent the recurring-order upsell hands back. */
        const val RECURRING_BUY_STOCK_ORDER_MODEL = "RECURRING_BUY_STOCK_ORDER_MODEL"
    }
}
