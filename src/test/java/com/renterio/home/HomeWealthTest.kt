package com.renterio.home

import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.home.ui.home.brain.BrainState
import com.renterio.home.ui.home.brain.BrainViewModel
import com.renterio.home.ui.home.brain.components.content.ItemView
import com.renterio.home.ui.home.wealth_breakdown.PlumValueState
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownUiState
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownViewModel
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeWealthTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theHomeWealthIsTheUsersSavingsFromTheOverview() {
        startSignedIn()
        val wealth = GlobalContext.get().get<WealthBreakdownViewModel>()
        wealth.initialize()
        settleUntil { (wealth.uiState.value.plumValueState as? PlumValueState.Content)?.isLoading == false }
        // The user's savings pockets as the backend holds them now (other tests in this process move money).
        val pockets = URL("http://127.0.0.1:18765/v3/accounts").readText()
        val savings = Regex("\"available_balance\":\\{\"amount\":\"?([0-9.]+)").findAll(pockets).sumOf { it.groupValues[1].toDouble() }
        assertEquals(savings, (wealth.uiState.value.plumValueState as PlumValueState.Content).amount.amount.toDouble(), 0.001)
        val features = (wealth.uiState.value.featuresState as WealthBreakdownUiState.ContentState).features.items
        assertEquals(5, features.size)
    }

    @Test
    fun theHomeBrainListsTheUsersSavingRules() {
        startSignedIn()
        val brain = GlobalContext.get().get<BrainViewModel>()
        brain.loadContent()
        settleUntil { brain.uiState.value is BrainState.Content }
        val content = brain.uiState.value as BrainState.Content
        assertEquals(listOf(ItemView.ActiveItem::class, ItemView.ActiveItem::class, ItemView.PausedSaverItem::class), content.items.map { it::class })
    }
}
