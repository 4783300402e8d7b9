/*
 * Koin definition that ignores its scope and parameters and returns a new ConversionSelectionLink
 * on each call, registered as a factory.
 */
package com.renterio.pockets.di

import app.deeplink9.ConversionSelectionLink
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConversionSelectionLinkFactory : Function2<Scope, ParametersHolder, ConversionSelectionLink> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ConversionSelectionLink {
        return ConversionSelectionLink()
    }
}
