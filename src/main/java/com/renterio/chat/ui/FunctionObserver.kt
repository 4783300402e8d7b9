/*
 * Wraps a Kotlin function as an Observer whose equality and hash follow the wrapped function, so
 * two wrappers of one function count as the same observer.
 */
package com.renterio.chat.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer that passes each value on to [function]. */
class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = function.hashCode()
}
