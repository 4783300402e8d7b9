/*
 * Wraps an (Any?) -> Unit lambda as a LiveData Observer that forwards each value to it.
 */
package com.renterio.sipp.ui.onboarding

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
  private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
  override fun onChanged(it: Any?) {
    function(it)
  }

  override fun getFunctionDelegate(): Function<*> {
    return function
  }

  /**
   * Equality and hashCode follow the wrapped function, so two wrappers of the same lambda count as
   * one observer.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is Observer<*>) return false
    if (other !is FunctionAdapter) return false

    return (getFunctionDelegate() == other.getFunctionDelegate())
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode()
  }
}
