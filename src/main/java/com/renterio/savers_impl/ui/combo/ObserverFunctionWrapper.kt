/*
 * Adapts a plain function into a LiveData Observer. Equality and hashing go through the wrapped
 * function, so two wrappers around the same function compare equal.
 */
package com.renterio.savers_impl.ui.combo

import androidx.lifecycle.Observer

class ObserverFunctionWrapper(
    val function: (Any?) -> Unit
) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * The other object must be both an Observer and a FunctionAdapter before the delegates are
     * compared.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is kotlin.jvm.internal.FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
