/*
 * Provides the HomeRepository interface to Koin, backed by its nested HomeRepositoryImplementation
 * built from the scope's HomeDataStoreFactory.
 */
package com.renterio.app

import com.renterio.app.features.home.repository.HomeDataStoreFactory
import com.renterio.app.features.home.repository.HomeRepository
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeRepositoryDefinition : Function2<Scope, DefinitionParameters, HomeRepository> {
        /**
         * The explicit return type registers the definition as HomeRepository, not as the
         * implementation class.
         */
        override fun invoke(scope: Scope, params: DefinitionParameters): HomeRepository =
                HomeRepository.HomeRepositoryImplementation(
                        scope.get<HomeDataStoreFactory>()
                )
}
