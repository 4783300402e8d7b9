/*
 * Shows the order-confirmation screen as Compose content and sends the user home when the view
 * model emits an effect. The view model is built from the stockOrderConfirmation navigation
 * argument. onCreateView sets up back handling, the effect observer and the ComposeView.
 * onViewCreated then logs at most one analytics event, picked by the order type.
 */
package com.renterio.investments.stocks.investwithdraw.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.stocks.investwithdraw.analytics.InvestWithdrawAnalytics
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.StocksOrderConfirmationViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.app.features.home.view.model.DeepLinkActions
import com.renterio.app.features.home.view.model.deepLinkNavigate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme

class StocksOrderConfirmationFragment: BaseFragment() {


    /**
     * Both delegates are lazy, so navArgs is resolved on first use of the view model, even though
     * it is declared below this property.
     */
    internal val viewModel: StocksOrderConfirmationViewModel by viewModel { parametersOf(navArgs.stockOrderConfirmation) }

    private val navArgs: StocksOrderConfirmationFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupDefaultBackAction()
        // Any emission goes home, whatever its value. The observer is bound to the view lifecycle,
        // so it stops when the view is destroyed.
        viewModel.effectChannel.observe(viewLifecycleOwner) { navigateToHome() }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view is just detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    StocksOrderConfirmationScaffoldContent(this@StocksOrderConfirmationFragment)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BUY and SELL each log the ORDER_CONFIRMED page under their own screen event, on the
        // single channel listed. Any other order type logs nothing.
        when(navArgs.stockOrderConfirmation.orderType) {
            OrderType.BUY -> {
                viewModel.analyticsUseCase.trackProperties(
                    event = InvestWithdrawAnalytics.Event.STOCK_BUY_SCREEN,
                    properties = listOf(InvestWithdrawAnalytics.Page.ORDER_CONFIRMED),
                    channels = listOf(AnalyticsChannel.ITERABLE)
                )
            }
            OrderType.SELL -> {
                viewModel.analyticsUseCase.trackProperties(
                    event = InvestWithdrawAnalytics.Event.STOCK_SELL_SCREEN,
                    properties = listOf(InvestWithdrawAnalytics.Page.ORDER_CONFIRMED),
                    channels = listOf(AnalyticsChannel.ITERABLE)
                )
            }

            else -> {
            }
        }
    }

    private fun navigateToHome() {
        // The home screen, through the app's home deep link.
        requireActivity().deepLinkNavigate(DeepLinkActions.HOME)
    }
}
