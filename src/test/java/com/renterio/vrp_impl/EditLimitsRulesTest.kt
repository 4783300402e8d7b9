/*
 * Builds LimitsViewModel directly and feeds it UI actions through EditLimitsOnEvent, checking the
 * field states and CTA flag after each one. Judging by the asserts, the first Limit gives the
 * monthly bounds of 1 to 5000 with 1000 as the default, and the second gives the per-transfer
 * bounds of 1 to 1000 with 250 as the default. Events that the view model emits are collected into
 * handedBack, and the looper is idled before that list is compared.
 */
package com.renterio.vrp_impl

import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.renterio.app.stopApp
import com.renterio.vrp_impl.ui.limits.BackWithLimits
import com.renterio.vrp_impl.ui.limits.EditLimitsOnEvent
import com.renterio.vrp_impl.ui.limits.EditLimitsView.UIAction.ConfirmClicked
import com.renterio.vrp_impl.ui.limits.EditLimitsView.UIAction.UpdateMonthlyAmount
import com.renterio.vrp_impl.ui.limits.EditLimitsView.UIAction.UpdateTransactionAmount
import com.renterio.vrp_impl.ui.limits.InitialLimits
import com.renterio.vrp_impl.ui.limits.Limit
import com.renterio.vrp_impl.ui.limits.LimitInputState
import com.renterio.vrp_impl.ui.limits.LimitsAction
import com.renterio.vrp_impl.ui.limits.LimitsViewModel
import java.util.Currency
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditLimitsRulesTest {

    @After
    fun tearDown() = stopApp()

    /**
     * The edit limits screen's rules: each limit within its bounds, the monthly one at least the
     * one per transfer, whichever was typed last; only then does Done hand both back.
     */
    @Test
    fun doneHandsTheLimitsBackOnlyWhileEachIsInItsBoundsAndTheMonthlyOneCoversATransfer() {
        // The third constructor argument is resolved from the running Koin context.
        val limits = LimitsViewModel(InitialLimits(Limit(1.0, 5000.0, 1000.0), Limit(1.0, 1000.0, 250.0)), Currency.getInstance("GBP"), GlobalContext.get().get())
        val onAction = EditLimitsOnEvent(limits)
        val handedBack = mutableListOf<LimitsAction>()
        // The collector runs in the view model's own scope; idling the main looper before the last
        // assert lets it receive the event that ConfirmClicked emits.
        limits.viewModelScope.launch { limits.eventFlow.collect { handedBack += it } }
        fun state() = limits.uiState.value

        // 6000 is above the monthly maximum of 5000, so the field shows the plain bounds error.
        onAction(UpdateMonthlyAmount("6000"))
        assertTrue(state().monthlyInputFieldState is LimitInputState.Error && !state().isCtaEnabled)
        // 200 is within bounds but below the default per-transfer limit of 250, so it gets the
        // monthly-specific error instead.
        onAction(UpdateMonthlyAmount("200"))
        assertTrue(state().monthlyInputFieldState is LimitInputState.MonthlyLimitError && !state().isCtaEnabled)
        onAction(UpdateMonthlyAmount("500"))
        assertTrue(state().isCtaEnabled)
        // A transfer above the monthly limit marks the monthly one.
        onAction(UpdateTransactionAmount("900"))
        assertTrue(state().monthlyInputFieldState is LimitInputState.MonthlyLimitError && !state().isCtaEnabled)
        onAction(UpdateMonthlyAmount("2000"))
        // 3000 is above the per-transfer maximum of 1000.
        onAction(UpdateTransactionAmount("3000"))
        assertTrue(state().transactionInputFieldState is LimitInputState.Error && !state().isCtaEnabled)
        // Done is pressed while disabled; the final assert shows that this hands nothing back.
        onAction(ConfirmClicked)
        onAction(UpdateTransactionAmount("100"))
        assertTrue(state().isCtaEnabled)
        onAction(ConfirmClicked)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(BackWithLimits(2000.0, 100.0)), handedBack)
    }
}
