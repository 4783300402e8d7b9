package com.renterio.getstarted.data.repository

import app.getstarted.GetStartedRepository
import app.getstarted.remote.GetStartedApi
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.getstarted.domain.model.GetStartedProgressTracker
import com.renterio.getstarted.domain.model.GetStartedStep

/**
 * Implementation of [GetStartedRepository] that uses [GetStartedApi].
 */
class GetStartedRepositoryImpl(
    private val api: GetStartedApi
) : GetStartedRepository {

    override suspend fun getProgressTracker(): Either<Failure, GetStartedProgressTracker> {
        return api.getProgressTracker().map { it.toDomain() }
    }

    override suspend fun getStep(stepId: String): Either<Failure, GetStartedStep> {
        return api.getStep(stepId).map { it.toDomain() }
    }

    override suspend fun completeStep(stepId: String): Either<Failure, Unit> {
        // Completion carries no payload, so the API's Either is returned as it is, without
        // mapping.
        return api.completeStep(stepId)
    }
}
