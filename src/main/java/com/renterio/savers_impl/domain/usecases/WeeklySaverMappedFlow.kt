/*
 * Wraps an upstream flow so that each collection pipes its values through a WeeklySaverCollector,
 * emitting WeeklySaver or null downstream.
 */
package com.renterio.savers_impl.domain.usecases

import com.renterio.savers.domain.models.WeeklySaver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WeeklySaverMappedFlow<T>(
  private val upstream: Flow<T?>
) : Flow<WeeklySaver?> {

  override suspend fun collect(collector: FlowCollector<WeeklySaver?>) {
    // No state is kept, so each collect starts a fresh upstream collection.
    upstream.collect(WeeklySaverCollector(collector))
  }
}
