/*
 * Builds a Koin module that wires the compliance chain: a RestClient feeds the service, the
 * service and applicationId feed the repository, and the repository feeds both use cases.
 */
package com.renterio.compliance

import com.renterio.compliance.repository.ComplianceRepository
import com.renterio.compliance.repository.ComplianceRepositoryImplementation
import com.renterio.compliance.service.ComplianceService
import com.renterio.compliance.usecase.GetTokenUseCase
import com.renterio.compliance.usecase.PutDocumentIdsUseCase
import com.renterio.rest.RestClient
import org.koin.dsl.module

fun getComplianceModule(applicationId: String) = module {

    // Each factory makes a new instance on every lookup, and RestClient must be registered in
    // another loaded module.
    factory<ComplianceService> {
        ComplianceService(get<RestClient>())
    }
    factory<ComplianceRepository> {
        ComplianceRepositoryImplementation(get<ComplianceService>(), applicationId)
    }
    factory<GetTokenUseCase> {
        GetTokenUseCase(get<ComplianceRepository>())
    }
    factory<PutDocumentIdsUseCase> {
        PutDocumentIdsUseCase(get<ComplianceRepository>())
    }
    factory<ComplianceIxsafenUtil> {
        ComplianceIxsafenUtil()
    }
}
