/*
 * Adapts a plain function to a LiveData Observer. Equality and hash code follow the wrapped
 * function, so two wrappers around the same function count as the same observer.
 */
package com.renterio.card.ui.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver2(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = functionDelegate.hashCode()
}
