/*
 * Koin definition that ignores its scope and parameters and returns a new CreateNewPocketLink on
 * each call, registered as a factory.
 */
package com.renterio.pockets.di

import app.deeplink9.CreateNewPocketLink
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreateNewPocketLinkFactory : Function2<Scope, ParametersHolder, CreateNewPocketLink> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CreateNewPocketLink {
        return CreateNewPocketLink()
    }
}
