package com.renterio.widget.hometoolbar

import android.content.ComponentCallbacks
import app.navigation.api.InviteDestination
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the dependency from the Koin scope of the given callbacks.
class InviteNavigatorProvider(
    val thisInject: ComponentCallbacks,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> Any {
    override fun invoke(): Any {
        val callbacks = thisInject
        val injectQualifier = qualifier
        val injectParameters = parameters
        // Each call does a fresh Koin lookup of InviteDestination with the stored qualifier and
        // parameters; Koin throws without a matching definition.
        return callbacks.get<InviteDestination>(injectQualifier, injectParameters)
    }
}
