/*
 * Wraps a function as a LiveData Observer whose equality and hash code come from the wrapped
 * function.
 */
package com.renterio.savers_impl.ui.roundups

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer] that forwards every value to [function].
 */
internal class FunctionObserver(
  private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(value: Any?) {
    function(value)
  }

  /**
   * Equality holds with any Observer that is also a FunctionAdapter wrapping an equal function,
   * whatever its class.
   */
  override fun equals(other: Any?): Boolean =
    if (other is Observer<*> && other is FunctionAdapter) {
      getFunctionDelegate() == other.getFunctionDelegate()
    } else {
      false
    }

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
