package com.renterio.home

import com.renterio.app.settleUntil
import com.renterio.app.startSignedIn
import com.renterio.app.stopApp
import com.renterio.home.ui.home.wealth_breakdown.PlumValueState
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownUiState
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownViewModel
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
        assertEquals(250.0, (wealth.uiState.value.plumValueState as PlumValueState.Content).amount.amount.toDouble(), 0.001)
        val features = (wealth.uiState.value.featuresState as WealthBreakdownUiState.ContentState).features.items
        assertEquals(5, features.size)
    }
}
