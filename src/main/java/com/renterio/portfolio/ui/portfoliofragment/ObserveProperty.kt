/*
 * Collects the flow only while the owner's lifecycle is at least the given state, and restarts
 * collection each time it re-enters that state.
 */
package com.renterio.portfolio.ui.portfoliofragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend inline fun <T> Flow<T>.observeProperty(lifecycleOwner: LifecycleOwner, state: Lifecycle.State, crossinline onEach: (T) -> Unit): Unit = lifecycleOwner.repeatOnLifecycle(state) {
  this@observeProperty.collect { onEach(it) }
}
