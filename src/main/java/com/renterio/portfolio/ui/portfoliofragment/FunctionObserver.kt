/*
 * Wraps a plain lambda as a LiveData Observer and passes each change to it.
 */
package com.renterio.portfolio.ui.portfoliofragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two observers are equal when both wrap equal function delegates, so a new wrapper around the
     * same lambda matches an observer that is already registered.
     */
    override fun equals(other: Any?) = other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
