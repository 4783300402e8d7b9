/*
 * Wraps a lambda as a LiveData Observer that passes each changed value straight to it.
 */
package com.renterio.card.ui.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<EventType>(
    private val function: (EventType) -> Unit,
) : Observer<EventType>, FunctionAdapter {

    override fun onChanged(value: EventType) {
        function(value)
    }

    override val functionDelegate: Function<*> get() = function

    /**
     * Equality and hashCode follow the wrapped function, so two wrappers of the same lambda count
     * as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
