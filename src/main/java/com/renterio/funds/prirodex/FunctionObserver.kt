/*
 * Adapts a Kotlin lambda into a LiveData Observer whose equality and hash come from the wrapped
 * lambda, so two wrappers around the same function compare equal.
 */
package com.renterio.funds.prirodex

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Equality needs the other object to be both an Observer and a FunctionAdapter; anything
        // else, even the bare lambda itself, is unequal.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }

        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
