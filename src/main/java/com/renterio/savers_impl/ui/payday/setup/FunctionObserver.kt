/*
 * Adapts a (Any?) -> Unit lambda into a LiveData Observer that passes each changed value straight
 * to it.
 */
package com.renterio.savers_impl.ui.payday.setup

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers of one lambda compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
