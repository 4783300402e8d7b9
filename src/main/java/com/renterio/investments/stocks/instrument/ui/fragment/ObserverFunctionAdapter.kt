/*
 * Wraps a one-argument function as a lifecycle Observer that forwards each value to it; equality
 * and hash code follow the wrapped function, so two adapters around the same function compare
 * equal.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(obj: Any?): Boolean {
        if (obj is Observer<*> && obj is FunctionAdapter) {
            return getFunctionDelegate() == obj.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
