/*
 * Adapts a Function1 into a LiveData Observer. Equality and hash go through the wrapped function,
 * so two wrappers of the same callback count as equal, for example when an observer is removed.
 */
package com.renterio.security.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    val function: Function1<Any?, Unit> = function

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
