/*
 * Koin definition that builds a new CreatePocketController on each call, resolving its
 * CreateAccountInteractor from the scope; resolution fails if no definition for that type is
 * registered.
 */
package com.renterio.pockets.di

import com.renterio.account.domain.usecases.CreateAccountInteractor
import com.renterio.pockets.ui.create.CreatePocketController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreatePocketControllerFactory : Function2<Scope, ParametersHolder, CreatePocketController> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CreatePocketController {
        return CreatePocketController(scope.get<CreateAccountInteractor>())
    }
}
