package com.renterio.spend

import android.os.Looper
import com.renterio.app.stopApp
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.spend.domain.models.SpendSmarterItem
import com.renterio.spend.ui.viewModel.SpendViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class SpendTabTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun theSpendOverviewShowsTheMonthsBillsLinkedAccountsAndSavingRules() {
        StubBackend.start()
        val viewModel = GlobalContext.get().get<SpendViewModel>()
        viewModel.initialize()
        var rounds = 0
        while (rounds++ < 100 && viewModel.uiState.value.let { it.billTrackerState.isLoading || it.spendSmarterState.items.isEmpty() }) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val state = viewModel.uiState.value

        val bills = state.billTrackerState
        assertFalse(bills.showError)
        // The stub's three regular bills of the month: 65.00 + 10.99 + 120.00.
        assertEquals(195.99, bills.info.total.amount.toDouble(), 0.001)
        assertEquals(bills.info.total.amount.toDouble(), bills.info.paidAmount.amount.toDouble() + bills.info.upcomingAmount.amount.toDouble(), 0.001)
        // Two linked banks, both connected.
        assertEquals(2, state.linkedAccounts.logos.logoUrls.size)
        assertEquals(null, state.linkedAccounts.status)
        // Of the stub's round-ups and pay-day rules only round-ups is a spend-smarter item.
        assertEquals(listOf(SavingRuleType.ROUNDUPS to true), state.spendSmarterState.items.map { (it as SpendSmarterItem.SavingRule).let { rule -> rule.type to rule.isActive } })
    }
}
