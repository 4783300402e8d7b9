/*
 * Koin definition that ignores its scope and parameters and returns a new CreateInterestFreeLink
 * on each call, registered as a factory.
 */
package com.renterio.pockets.di

import app.deeplink9.CreateInterestFreeLink
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreateInterestFreeLinkFactory : Function2<Scope, ParametersHolder, CreateInterestFreeLink> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CreateInterestFreeLink {
        return CreateInterestFreeLink()
    }
}
