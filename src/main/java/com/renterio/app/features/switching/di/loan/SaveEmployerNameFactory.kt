package com.renterio.app.features.switching.di.loan

import com.renterio.app.features.switching.usecase.loan.SaveEmployerNameUseCase
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Factory to provide use case needed to save the users employer name
 */
internal object SaveEmployerNameFactory : (Scope, DefinitionParameters) -> SaveEmployerNameUseCase {
    /**
     * The one dependency is resolved by the type that the use case's constructor declares.
     * Parameters are unused.
     */
    override operator fun invoke(factory: Scope, parameters: DefinitionParameters): SaveEmployerNameUseCase =
        SaveEmployerNameUseCase(factory.get())
}
