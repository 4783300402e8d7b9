/*
 * Adapts a plain lambda into a LiveData Observer, and makes equality and hash depend on that
 * lambda, so two wrappers around one lambda count as equal.
 */
package com.renterio.investments.onBoarding.ui.step.success

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val function: (T?) -> Unit) : Observer<T>,
        FunctionAdapter {
    override fun onChanged(t: T) {
         function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any Observer that also implements FunctionAdapter can compare equal, not only another
     * FunctionObserver, as long as both wrap the same function.
     */
    override fun equals(other: Any?): Boolean {

        return if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
