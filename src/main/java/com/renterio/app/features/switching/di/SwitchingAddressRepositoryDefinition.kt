/*
 * Builds the nested SwitchingAddressRepositoryImplementation but returns it as
 * SwitchingAddressRepository, with its one dependency resolved from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.energy.SwitchingAddressRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SwitchingAddressRepositoryDefinition : Lambda<SwitchingAddressRepository>(2), Function2<Scope,
        DefinitionParameters, SwitchingAddressRepository> {
    /**
     * Only the SwitchingAddressRepository type is declared as the result, so the concrete class
     * chosen here stays hidden behind it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SwitchingAddressRepository =
            SwitchingAddressRepository.SwitchingAddressRepositoryImplementation(scope.get())
}
