package com.renterio.quasarex.data.repository

import checklist.ChecklistApi
import checklist.LoadTrackerProgressUseCase
import checklist.RawToDomainMapper
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.quasarex.domain.model.TrackerProgress
import java.util.NoSuchElementException

internal class QuasaRexRepositoryImpl(private val api: ChecklistApi) :
    LoadTrackerProgressUseCase {
    /**
     * Only NoSuchElementException becomes a Left; any other exception from the call or the mapping
     * still propagates to the caller.
     */
    override suspend fun getTrackerProgress(): Either<Failure, TrackerProgress> =
        try {
            api.getTrackerProgress().map(RawToDomainMapper::toDomain)
        } catch (e: NoSuchElementException) {
            Either.Left(Failure.GenericError(e))
        }
}
