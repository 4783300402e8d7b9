package com.renterio.regulars_impl.ui.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class LiveDataFunctionObserver(private val function: Function1<*, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        // It's a small hack up to tell the compiler to call invoke on the function object
        (function as Function1<Any?, Unit>).invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * match each other as observers.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
