/*
 * Koin definition lambda that exposes CloseRequestDataSource under the CloseRequestRepository
 * type, resolving its constructor argument from the scope.
 */
package com.renterio.app

import com.renterio.app.features.youraccount.repository.CloseRequestRepository
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

val CloseRequestRepositoryDefinition : (Scope, DefinitionParameters) -> CloseRequestRepository = {
        scope, _ -> CloseRequestRepository.CloseRequestDataSource(scope.get())
}
