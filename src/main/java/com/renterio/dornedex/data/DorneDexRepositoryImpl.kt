package com.renterio.dornedex.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.dornedex.data.remote.raw.toDomain
import com.renterio.dornedex.data.remote.raw.SelectedPurposeRaw
import com.renterio.dornedex.domain.model.DorneDexPurpose
import dornedex.DorneDexApi
import repository.PostOnboardingRepository

class DorneDexRepositoryImpl(
    private val api : DorneDexApi
) : PostOnboardingRepository{
    /**
     * Only the decoded raw payload is converted to the domain model (toDomain); the
     * Either from the api is returned otherwise untouched.
     */
    override suspend fun getDorneDexPurpose(): Either<Failure, DorneDexPurpose> {
        val mapped = api.fetchPurpose()
            .map{
                purposeRaw->
                purposeRaw.toDomain()
            }
        return mapped
    }

    /**
     * The request carries a list, so a single selection is sent as a one-element list; the api
     * result is passed back as is.
     */
    override suspend fun selectPurpose(purposeId: String): Either<Failure, Unit> {
            val selectedPurposeRaw = SelectedPurposeRaw(
                selected_categories = listOf(purposeId)
            )
          return  api.submitPurpose(selectedPurposeRaw)
    }
}
