/*
 * Use case without parameters whose run returns the repository's syncConfig result unchanged,
 * passing through any Failure.
 */
package com.renterio.config.usecase

import com.renterio.config.repository.ConfigRepository
import com.renterio.rest.interactor.UseCaseWithoutParams
import com.renterio.core.Either
import com.renterio.core.Failure

internal class DeleteLocalConfigUseCase(
    private val repository: ConfigRepository
) : UseCaseWithoutParams<Unit>() {

    override suspend fun run(): Either<Failure, Unit> {
        return repository.syncConfig()
    }

}
