/*
 * Checks each edit to the monthly or per-transaction limit against that limit's range and against
 * the other field, and publishes the result as a LimitsState flow. Each parsed edit is cached in
 * monthlyAmount or transactionAmount, so the other field's check compares against the latest typed
 * value, whether or not it was valid. The monthly amount must be at least the transaction amount,
 * and a breach is always shown on the monthly field. An edit-limits analytics event is recorded
 * once, when the view model is created.
 */
package com.renterio.vrp_impl.ui.limits

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import com.renterio.vrp_impl.ui.analytics.Event
import com.renterio.vrp_impl.ui.analytics.Page
import java.util.Currency
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import money.AmountParser

internal class LimitsViewModel(
    val initialLimits: InitialLimits,
    private val currency: Currency,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    /**
     * Both fields start Normal at their selected amounts, and isCtaEnabled keeps its false
     * default, so the action stays disabled until an edit passes validation.
     */
    private val _state: MutableStateFlow<LimitsState> =
        MutableStateFlow(
            LimitsState(
                LimitInputState.Normal(
                    initialLimits.monthly.selected,
                    initialLimits.monthly.selected,
                ),
                LimitInputState.Normal(
                    initialLimits.transaction.selected,
                    initialLimits.transaction.selected,
                ),
            )
        )
    val uiState: StateFlow<LimitsState> = _state.asStateFlow()

    /**
     * Channel() with no capacity is a rendezvous channel, and receiveAsFlow hands each sent action
     * to only one collector.
     */
    val _events: Channel<LimitsAction> = Channel()
    val eventFlow: Flow<LimitsAction> = _events.receiveAsFlow()

    /**
     * These are the last parsed amounts for each field, used by the cross-field checks; they start
     * from Normal.value, which is the initial selected limit.
     */
    private var monthlyAmount: Double = _state.value.monthlyInputFieldState.value
    private var transactionAmount: Double = _state.value.transactionInputFieldState.value

    init {
        analyticsUseCase.trackProperties(Event.MANDATE_PREVIEW, emptyList<Page>() + listOf(Page.EDIT_LIMITS))
    }

    /**
     * Re-validates the field named by source, using limit as its range, and updates that field's
     * state and the CTA flag; a transaction edit can also rewrite the monthly field.
     */
    fun onInputChanged(
        amount: String,
        limit: Limit,
        source: InputSource,
    ) {
        when (source) {
            InputSource.MONTHLY -> {
                val newAmount =
                    AmountParser.parseAmount(amount).also { monthlyAmount = it }
                val inputFieldState =
                    when {
                        // The range is inclusive: with minimum 10 and maximum 1000, the values 10
                        // and 1000 pass, while 5 and 1001 give Error.
                        newAmount !in limit.minimum..limit.maximum -> {
                            _state.update { it.copy(isCtaEnabled = false) }

                            LimitInputState.Error(limit, currency)
                        }

                        // Equal amounts pass: with a transaction amount of 300, a monthly amount
                        // of 299 gives an error and 300 is accepted.
                        newAmount < transactionAmount -> {
                            _state.update { it.copy(isCtaEnabled = false) }

                            LimitInputState.MonthlyLimitError(
                                limit,
                                currency,
                                transactionAmount,
                            )
                        }

                        else -> {
                            // The CTA is enabled only if the transaction field is not out of
                            // range; the transaction field is never set to MonthlyLimitError.
                            _state.update {
                                it.copy(isCtaEnabled = it.transactionInputFieldState !is LimitInputState.Error)
                            }

                            LimitInputState.Normal(limit.selected, newAmount)
                        }
                    }
                // The field state is written in a separate update after the CTA flag, so a
                // collector can briefly see the new flag alongside the old field state.
                _state.update { it.copy(monthlyInputFieldState = inputFieldState) }
            }

            InputSource.TRANSACTION -> {
                val newAmount = AmountParser.parseAmount(amount)
                transactionAmount = newAmount

                when {
                    // Only the transaction field and the CTA change here; the monthly field keeps
                    // its state.
                    newAmount !in limit.minimum..limit.maximum -> {
                        _state.update {
                            it.copy(
                                transactionInputFieldState =
                                LimitInputState.Error(limit, currency),
                                isCtaEnabled = false,
                            )
                        }
                    }

                    // A transaction amount above the monthly amount is reported on the monthly
                    // field, which is built from initialLimits.monthly because limit is the
                    // transaction limit here.
                    newAmount > monthlyAmount -> {
                        _state.update {
                            it.copy(
                                monthlyInputFieldState =
                                LimitInputState.MonthlyLimitError(
                                    initialLimits.monthly,
                                    currency,
                                    transactionAmount,
                                ),
                                transactionInputFieldState =
                                LimitInputState.Normal(limit.selected, newAmount),
                                isCtaEnabled = false,
                            )
                        }
                    }

                    else -> {
                        // Both fields are rebuilt as Normal, which clears any earlier cross-field
                        // monthly error; an out-of-range monthly error is kept.
                        _state.update { oldState ->
                            val monthlyValid = oldState.monthlyInputFieldState !is LimitInputState.Error
                            // Example: monthly 500 with transaction 600 flags the monthly field;
                            // changing the transaction to 400 restores both fields to Normal and
                            // enables the CTA.
                            oldState.copy(
                                transactionInputFieldState =
                                LimitInputState.Normal(limit.selected, newAmount),
                                monthlyInputFieldState =
                                if (monthlyValid) {
                                    LimitInputState.Normal(initialLimits.monthly.selected, monthlyAmount)
                                } else {
                                    oldState.monthlyInputFieldState
                                },
                                isCtaEnabled = monthlyValid,
                            )
                        }
                    }
                }
            }
        }
    }
}
