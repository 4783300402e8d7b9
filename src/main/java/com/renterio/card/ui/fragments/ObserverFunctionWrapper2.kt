/*
 * Adapts a plain function to a LiveData Observer and forwards each changed value to it unchanged.
 */
package com.renterio.card.ui.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper2(
    val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode follow the wrapped function, so two wrappers around the same
        // function count as one observer wherever observers are compared, for example when one is
        // removed.
        return (other is Observer<*> && other is FunctionAdapter) &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
