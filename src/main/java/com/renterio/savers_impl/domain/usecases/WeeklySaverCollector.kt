/*
 * Adapts any upstream collector into one that emits nullable WeeklySaver values, converting each
 * incoming SavingRule and forwarding null as null.
 */
package com.renterio.savers_impl.domain.usecases

import com.renterio.savers.domain.models.SavingRule
import com.renterio.savers.domain.models.WeeklySaver
import kotlinx.coroutines.flow.FlowCollector

class WeeklySaverCollector<T>(
  private val downstream: FlowCollector<WeeklySaver?>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Unchecked cast: a value that is neither a SavingRule nor null throws ClassCastException
    // here.
    val savingRule = value as SavingRule?
    val weeklySaver = savingRule?.let { WeeklySaver.fromSavingRule(it) }
    downstream.emit(weeklySaver)
  }
}
