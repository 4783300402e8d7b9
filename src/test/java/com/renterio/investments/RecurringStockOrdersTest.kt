package com.renterio.investments

import app.solsatia.ui.ResultState
import app.solsatia.ui.SummaryState
import com.renterio.app.http
import com.renterio.app.settleUntil
import com.renterio.app.stopApp
import com.renterio.core.Either
import com.renterio.investments.stocks.recurringorders.orders.ui.viewmodel.SolsaTiaDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import repository.RecurringOrdersRepository
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class RecurringStockOrdersTest {

    @After
    fun tearDown() = stopApp()

    private fun placeWeeklyOrder(symbol: String) =
        http("POST", "/v1/stocks/order", """{"data":{"symbol":"$symbol","account_id":"pocket-primary","value":{"amount":"50.00","currency":"GBP"},"periodicity":"weekly"}}""")

    @Test
    fun aWeeklyStockOrderIsListedShownAndGoneOnceCancelled() {
        StubBackend.start()
        placeWeeklyOrder("AAPL")
        val koin = GlobalContext.get()
        val repository = koin.get<RecurringOrdersRepository>()
        val orders = runBlocking { (repository.getAllRecurringOrders().last() as Either.Right).value }
        assertEquals(listOf("AAPL"), orders.map { it.symbol })

        val details = koin.get<SolsaTiaDetailsViewModel> { parametersOf(orders.single().orderId) }
        details.initialize()
        settleUntil { details.uiState.value is SummaryState.Content }
        val shown = details.uiState.value as SummaryState.Content
        assertEquals("Apple Inc." to "Primary pocket", shown.companyName to shown.accountName)
        assertEquals(50.0, shown.amount.amount.toDouble(), 0.001)

        val effects = mutableListOf<ResultState>()
        val collecting = GlobalScope.launch(Dispatchers.Unconfined) { details.effects.collect { effects += it } }
        details.cancelOrder()
        settleUntil { effects.isNotEmpty() }
        collecting.cancel()
        assertEquals(listOf<ResultState>(ResultState.Retry), effects)
        assertEquals(emptyList<String>(), runBlocking { (repository.getAllRecurringOrders().last() as Either.Right).value }.map { it.symbol })
    }
}
