/*
 * A function object that, on each invocation, resolves a String from the given component's Koin
 * scope using the stored qualifier and parameters, either of which may be null.
 */
package com.renterio.pockets.ui.create

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AccountCreatedConfirmationInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> String {
    override fun invoke(): String =
        callbacks.getKoinScope().get(String::class, qualifier, parameters)
}
