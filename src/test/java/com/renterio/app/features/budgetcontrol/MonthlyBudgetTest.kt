/*
 * Checks, under Robolectric against a stub backend, that a monthly budget saved through the put
 * use case is what the overview use case reports, and that its left-to-spend is the budget minus
 * money spent. Use cases come from the global Koin context, and stopApp runs after each test.
 */
package com.renterio.app.features.budgetcontrol

import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlOverviewUseCase
import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlUseCase
import com.renterio.app.stopApp
import com.renterio.core.Either
import com.renterio.utilities.Amount
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class MonthlyBudgetTest {

    @After
    fun tearDown() = stopApp()

    @Test
    fun aMonthlyBudgetThatIsSetIsWhatTheOverviewLeavesToSpend() = runBlocking {
        StubBackend.start()
        // The Koin context is read only after the stub backend has started.
        val koin = GlobalContext.get()

        // A budget of nothing is refused.
        assertTrue(koin.get<PutBudgetControlUseCase>().run(Amount(0.0)) is Either.Left)
        val budget = koin.get<PutBudgetControlUseCase>().run(Amount(400.0))
        // If the put failed, this cast throws and fails the test.
        assertEquals(400.0, (budget as Either.Right).value.totalBudget.amount, 0.001)

        val overview = (koin.get<GetBudgetControlOverviewUseCase>().run() as Either.Right).value
        assertEquals(400.0, overview.totalAmount.amount, 0.001)
        // For example, with 150 spent, leftToSpend must be 250, within 0.001.
        assertEquals(400.0 - overview.moneySpent.amount, overview.leftToSpend.amount, 0.001)
    }
}
