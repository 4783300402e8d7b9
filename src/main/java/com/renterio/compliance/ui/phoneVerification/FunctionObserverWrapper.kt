/*
 * Adapts a plain (Any?) -> Unit function to a LiveData Observer. onChanged forwards each value to
 * that function. Equality and hashing follow the wrapped function, so two wrappers around the same
 * function count as the same observer.
 */
package com.renterio.compliance.ui.phoneVerification

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps an (arbitrary) function into an [Observer]
 */
class FunctionObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
