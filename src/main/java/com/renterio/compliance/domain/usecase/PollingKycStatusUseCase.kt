/*
 * Reads a KYC feature's status through one of two repository calls, chosen by a flag in Params.
 */
package com.renterio.compliance.domain.usecase

import app.compliance.data.KycRepository
import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.compliance.domain.models.KycStatusResponse
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCase

class PollingKycStatusUseCase(
    private val repository: KycRepository
) : UseCase<KycStatusResponse, PollingKycStatusUseCase.Params>() {

    /**
     * A true needsPolling goes to fetchKycStatus and a false one to getKycFeatureStatus; for
     * example, Params(feature) alone uses the false default and takes the getKycFeatureStatus
     * path.
     */
    override suspend fun run(params: Params): Either<Failure, KycStatusResponse> =
        if (params.needsPolling) repository.fetchKycStatus(params.feature)
        else repository.getKycFeatureStatus(params.feature)

    data class Params(
        val feature: KycFeatureType,
        val needsPolling: Boolean = false
    )
}
