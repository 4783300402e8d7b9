/*
 * Adapts a one-argument function into a LiveData Observer that forwards each value to it. Equality
 * and hashing follow the wrapped function, so two wrappers around one function count as one
 * observer.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper(
    private val function: Function1<Any?, kotlin.Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // The other object only has to be some Observer that is also a FunctionAdapter with an
        // equal delegate; it need not be this class.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

}
