/*
 * Builds the nested SwitchingRepositoryImplementation and returns it as SwitchingRepository,
 * resolving its one dependency from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.energy.SwitchingRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object SwitchingRepositoryDefinition : Lambda<SwitchingRepository>(2), Function2<Scope, DefinitionParameters,
        SwitchingRepository> {
    /**
     * Only the SwitchingRepository type is declared as the result, so the concrete class stays
     * hidden behind it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SwitchingRepository =
            SwitchingRepository.SwitchingRepositoryImplementation(scope.get())
}
