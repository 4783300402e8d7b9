/*
 * Koin definition that binds the NewLoanRepository type to NewLoanRepositoryImplementation, backed
 * by a NewLoanDataStoreFactory resolved from the scope.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.repository.NewLoanDataStoreFactory
import com.renterio.app.features.switching.repository.NewLoanRepository
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Callers asking for NewLoanRepository receive the implementation, so the factory definition must
 * also be registered.
 */
internal val NewLoanRepositoryDefinition: Scope.(DefinitionParameters) -> NewLoanRepository = {
  NewLoanRepository.NewLoanRepositoryImplementation(
    this.get<NewLoanDataStoreFactory>(),
  )
}
