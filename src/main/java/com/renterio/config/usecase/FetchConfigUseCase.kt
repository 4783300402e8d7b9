/*
 * Passes the repository's config URL fetch through unchanged as a use case that takes no
 * parameters.
 */
package com.renterio.config.usecase

import com.renterio.config.repository.ConfigRepository
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCaseWithoutParams

class FetchConfigUseCase(private val repository: ConfigRepository) : UseCaseWithoutParams<String>() {
    override suspend fun run(): Either<Failure, String> {
        return repository.fetchConfigUrl()
    }
}
