/*
 * Wraps a one-argument lambda as a lifecycle Observer. Each onChanged value goes straight to the
 * lambda, which is also exposed as the function delegate.
 */
package com.renterio.compliance.ui.phoneVerification

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to an Observer; equality follows the wrapped function.
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) = function.invoke(t)

    /**
     * Two wrappers around the same lambda are equal and hash alike, so a lookup by observer
     * matches either one.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
