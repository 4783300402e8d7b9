package com.renterio.investments

import androidx.core.os.bundleOf
import app.di.modules2.DefineOrder
import app.orderpreview.OrderPreviewState
import com.renterio.app.features.intro.MainActivity
import com.renterio.app.R
import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import com.renterio.investments.order.defineorder.ui.models.PresetAmount
import com.renterio.investments.stocks.investwithdraw.ui.fragment.StocksOrderConfirmationFragment
import com.renterio.investments.stocks.investwithdraw.ui.model.BuyStocksOrderView
import com.renterio.investments.stocks.investwithdraw.ui.model.PreviewStocksOrderView
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.BuyStocksOrderViewModel
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.PreviewStocksOrderViewModel
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BuyStockTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun aStockBuyIsDefinedPreviewedConfirmedAndRecorded() {
        val (activity, host) = startSignedIn()
        val koin = GlobalContext.get()
        val buy = koin.get<BuyStocksOrderViewModel> { parametersOf("AAPL", "Apple Inc.", null, StockOrderMode.DEFAULT) }
        val buyEffects = mutableListOf<BuyStocksOrderView.Effect>()
        val buying = GlobalScope.launch(Dispatchers.Unconfined) { buy.effects.collect { buyEffects += it } }
        buy.fetchBuyStocksOrderInfo()
        settleUntil { buy.state.value is DefineOrder.ScreenState.Content }
        buy.actions.onAmountChanged("25", PresetAmount("25", "25"))
        buy.actions.onCtaClicked()
        settleUntil { buyEffects.isNotEmpty() }
        buying.cancel()
        val preview = buyEffects.single() as BuyStocksOrderView.Effect.NavigateTo.Preview

        val previewModel = koin.get<PreviewStocksOrderViewModel> { parametersOf(preview.previewStockProductView, preview.layoutState, "test") }
        val previewEffects = mutableListOf<PreviewStocksOrderView.Effect>()
        val previewing = GlobalScope.launch(Dispatchers.Unconfined) { previewModel.effects.collect { previewEffects += it } }
        previewModel.initialize()
        settleUntil { previewModel.state.value is OrderPreviewState.Content }
        previewModel.actions.onConfirmClicked()
        settleUntil { previewEffects.isNotEmpty() }
        previewing.cancel()
        val confirmation = (previewEffects.single() as PreviewStocksOrderView.Effect.NavigateTo.Success).stockOrderConfirmation

        val recorded = URL("http://127.0.0.1:18765/v1/stocks/order/" + confirmation.id).readText()
        assertTrue(recorded, recorded.contains("\"AAPL\"") && recorded.contains("25"))

        host.navController.navigate(R.id.nav_graph_stock_order, bundleOf("stockOrderConfirmation" to confirmation))
        settleUntil { host.childFragmentManager.primaryNavigationFragment is StocksOrderConfirmationFragment }
        (host.childFragmentManager.primaryNavigationFragment as StocksOrderConfirmationFragment).viewModel.actions.onDoneClicked()
        var home: android.content.Intent? = null
        settleUntil { home = shadowOf(activity.application).nextStartedActivity; home != null }
        assertEquals(MainActivity::class.java.name, home?.component?.className)
    }
}
