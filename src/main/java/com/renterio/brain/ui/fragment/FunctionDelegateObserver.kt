/*
 * Lets a Function1 callback serve as a LiveData Observer, with equality based on the wrapped
 * function rather than on the wrapper.
 */
package com.renterio.brain.ui.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards every value to [function].
 */
public class FunctionDelegateObserver(public val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  public override val functionDelegate: Function<*>
    get() = function

  public override fun equals(other: Any?): Boolean  {
    val observer = other as? Observer<*>
    // Checks the interfaces, not this class, so a FunctionObserver wrapping an equal function also
    // counts as equal; hashCode uses the same delegate to stay consistent.
    if ((observer != null) && (observer is FunctionAdapter)) {
      return (functionDelegate == (observer as FunctionAdapter).functionDelegate)
    }
    return false
  }

  public override fun hashCode(): Int  = functionDelegate.hashCode()
}
