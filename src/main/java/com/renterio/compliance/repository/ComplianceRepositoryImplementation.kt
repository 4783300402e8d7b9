package com.renterio.compliance.repository

import com.renterio.compliance.entities.GetTokenBodyRaw
import com.renterio.compliance.entities.GetTokenResponseRaw
import com.renterio.compliance.entities.PutUploadsBodyRaw
import com.renterio.compliance.models.ComplianceDocument
import com.renterio.compliance.models.ComplianceResponse
import com.renterio.compliance.service.ComplianceService
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest
import com.renterio.utilities.blank

/**
 * applicationId is fixed at construction and sent with every token request.
 */
internal class ComplianceRepositoryImplementation(
    private val service: ComplianceService,
    private val applicationId: String
) : BaseNetworkRequest(), ComplianceRepository {

    override suspend fun getToken(): Either<Failure, ComplianceResponse> {
        // generateToken is called while building the arguments, before onNetworkRequest runs.
        return onNetworkRequest(
            service.generateToken(GetTokenBodyRaw(applicationId)),
            { response -> response.toModel() },
            GetTokenResponseRaw()
        )
    }

    override suspend fun finishFlow(documents: List<ComplianceDocument>): Either<Failure, Any> {
        // The empty lambda maps any success to Unit; String.blank() fills the slot
        // GetTokenResponseRaw() fills in getToken.
        return onNetworkRequest(
            service.putDocuments(PutUploadsBodyRaw.fromModel(documents)),
            { },
            String.blank()
        )
    }
}
