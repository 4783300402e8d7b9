/*
 * Serves KYC and compliance data from a remote source and caches KYC feature check status in a
 * local store. A shared FetchWindow holds all the cache state. Status reads use the local store
 * unless the window is refreshing or the store is empty. Network results then replace the stored
 * checks and stamp the last fetch time. The window's fetched flag is set after status polling or a
 * successful check submission and cleared by refresh(), and isForced() reports it.
 */
package com.renterio.compliance.data

import app.compliance.data.KycRepository
import com.renterio.compliance.data.local.ComplianceLocalDataSource
import com.renterio.compliance.data.local.FetchWindow
import com.renterio.compliance.data.remote.raw.ComplianceCheckEnumRaw
import com.renterio.compliance.data.remote.raw.GetTokenBodyRaw
import com.renterio.compliance.data.remote.raw.GetTokenResponseRaw
import com.renterio.compliance.data.remote.raw.KYCRaw
import com.renterio.compliance.data.remote.raw.KycCheckTypeRaw
import com.renterio.compliance.data.remote.raw.KycFeatureChecksBodyRaw
import com.renterio.compliance.data.remote.raw.KycFeatureChecksDataRaw
import com.renterio.compliance.data.remote.raw.KycFeatureChecksRaw
import com.renterio.compliance.data.remote.raw.KycStatusResponseRaw
import com.renterio.compliance.data.remote.raw.PutUploadBodyRaw
import com.renterio.compliance.data.remote.raw.PutUploadsBodyRaw
import com.renterio.compliance.domain.models.ComplianceDocument
import com.renterio.compliance.domain.models.ComplianceResponse
import com.renterio.compliance.domain.models.KYC
import com.renterio.compliance.domain.models.KycCheckType
import com.renterio.compliance.domain.models.KycChecksBody
import com.renterio.compliance.domain.models.KycFeatureChecksData
import com.renterio.compliance.domain.models.KycFeatureStatus
import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.compliance.domain.models.KycStatusResponse
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.rest.repository.RefreshPolicy
import com.renterio.upload_file.domain.models.DocumentData
import com.renterio.upload_file.domain.models.DocumentDataPage
import com.renterio.upload_file.domain.models.DocumentType
import compliance.network.KycFeatureStatusRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull
import upload.DocumentDataMapper
import com.renterio.utilities.blank as space

/**
 * Keeps no state of its own apart from the constructor values. Timestamps and the fetched flag
 * live in complianceCacheMechanism, so the repository and RefreshPolicy methods read and write the
 * same fields.
 */
class ComplianceRepositoryImplementation(
    private val applicationId: String,
    private val remoteDataSource: KycFeatureStatusRequest,
    private val localDataSource: ComplianceLocalDataSource,
    private val complianceCacheMechanism: FetchWindow
) : KycRepository, RefreshPolicy {

    /**
     * The token body carries only applicationId. request gets the raw response, a transform to the
     * domain model, and an empty GetTokenResponseRaw as its last argument.
     */
    override suspend fun getComplianceStatus(): Either<Failure, ComplianceResponse> {
        val getTokenBodyRaw = GetTokenBodyRaw(applicationId)
        return remoteDataSource.request(
            remoteDataSource.service.getIxsafenToken(getTokenBodyRaw),
            { it.mapToDomain() },
            GetTokenResponseRaw()
        )
    }

    /**
     * A DAO count of zero skips the cache even when the window is not refreshing. Only a
     * successful network response is saved, so a failure leaves the stored checks and
     * lastFetchMillis as they were.
     */
    override suspend fun getKycFeatureStatus(kycFeatureType: KycFeatureType): Either<Failure, KycStatusResponse> {
        // 1. Check if we should use cache
        if (!complianceCacheMechanism.isRefreshing() && localDataSource.kycChecksDao.getCount() > 0) {
            return localDataSource.getKycChecks()
        }

        // 2. Otherwise fetch from network
        return remoteDataSource.fetchFeatureStatus(kycFeatureType).onSuccessSuspended {
            // This clears the store, saves the new checks and sets lastFetchMillis, which can
            // change the next isRefreshing() answer.
            saveRemoteResponse(it)
        }
    }

    /**
     * Writes straight into the shared window, so the next cache decision and getLastRefreshTime()
     * see this value.
     */
    override fun setLastRefreshTime(millis: Long) {
        complianceCacheMechanism.lastFetchMillis = millis
    }

    override suspend fun getKyc(): Either<Failure, KYC> {
        return remoteDataSource.request(
            remoteDataSource.service.getKyc(),
            { it.mapToDomain() },
            KYCRaw()
        )
    }

    override suspend fun fetchKycStatus(feature: KycFeatureType): Either<Failure, KycStatusResponse> {
        // result gets a value on every path: from the first fetch, or from the timeout branch if
        // the block is cancelled first. status is set only on success and is read only after
        // result is Right.
        lateinit var result: Either<Failure, KycStatusResponse>
        lateinit var status: KycFeatureStatus

        // Poll every 4 seconds while the status is still awaiting, for at most 30 seconds
        val timeoutResult = withTimeoutOrNull(30_000) {
            remoteDataSource
                .fetchFeatureStatus(feature)
                .onSuccessSuspended {
                    result = Either.Right(it)
                    status = it.status
                }
                .onFailureSuspended {
                    result = Either.Left(it)
                }

            // The first fetch runs once before the loop, so a status that is already final ends
            // the method after this single delay.
            delay(4_000)

            // Short-circuit order matters here: status is checked only when the last result is
            // Right. A failed fetch ends the loop and returns that Left.
            while (
                result is Either.Right &&
                status == KycFeatureStatus.AWAITING &&
                isActive
            ) {
                remoteDataSource
                    .fetchFeatureStatus(feature)
                    .onSuccessSuspended {
                        result = Either.Right(it)
                        status = it.status
                    }
                    .onFailureSuspended {
                        result = Either.Left(it)
                    }
                delay(4_000)
            }
        }

        // Null means the 30 second block was cancelled. Any status recorded so far is thrown away.
        // With instant responses that stay AWAITING, fetches run at 0, 4, … 28 s, the next delay
        // is cut off at 30 s, and a "Time out" failure is returned.
        if (timeoutResult == null) {
            result = Either.Left(Failure.GenericError(Exception("Time out")))
        }

        // Set whatever the outcome, so isForced() is true after any poll until refresh() clears
        // it.
        complianceCacheMechanism.fetched = true

        return result
    }

    override fun isForced(): Boolean {
        return complianceCacheMechanism.fetched
    }

    /**
     * Each document becomes one upload entry holding its id and a raw check type. The when has no
     * else, so a new DocumentType value must be mapped here before this compiles. The response
     * body is ignored by the empty transform.
     */
    override suspend fun uploadComplianceDocuments(documents: List<ComplianceDocument>): Either<Failure, Any> {
        val uploads = documents.map { document ->
            val check = when (document.type) {
                DocumentType.DOCUMENT -> ComplianceCheckEnumRaw.DOCUMENT
                DocumentType.FACIAL -> ComplianceCheckEnumRaw.FACIAL
            }
            PutUploadBodyRaw(
                id = document.id,
                check = check
            )
        }
        val body = PutUploadsBodyRaw(uploads)
        return remoteDataSource.request(
            remoteDataSource.service.uploadIxsafenDocuments(body),
            {

            },
            String.space()
        )
    }

    /**
     * Each DocumentData goes through DocumentDataMapper.toRaw. The transform yields Unit, so the
     * result carries no server data.
     */
    override suspend fun uploadDocuments(documents: List<DocumentData>): Either<Failure, Any> {
        val body = documents.map { documentData ->
            DocumentDataMapper.toRaw(documentData)
        }
        return remoteDataSource.request(
            remoteDataSource.service.createComplianceDocuments(body),
            {  },
            String()
        )
    }

    /**
     * Makes no network call. The result is whatever localDataSource.clear() returns.
     */
    override suspend fun submitKyc(): Either<Failure, Unit> {
        return localDataSource.clear()
    }

    override suspend fun submitKycChecks(type: KycFeatureType, checks: List<KycChecksBody>): Either<Failure, KycStatusResponse> {
        // The feature type's enum name, lowercased, is passed as the first argument of
        // submitKycFeatureChecks.
        val lowercasedKycFeatureType = type.toString().lowercase()
        val body = KycFeatureChecksBodyRaw(checks.map {
            // A one-to-one mapping onto the raw enum with the same names. The exhaustive when
            // forces a new KycCheckType to be handled here.
            val checkType = when(it.check.type) {
                KycCheckType.IDENTITY_VERIFICATION -> KycCheckTypeRaw.IDENTITY_VERIFICATION
                KycCheckType.ADDRESS_VERIFICATION -> KycCheckTypeRaw.ADDRESS_VERIFICATION
                KycCheckType.ID_DOC_VERIFICATION -> KycCheckTypeRaw.ID_DOC_VERIFICATION
                KycCheckType.FACIAL_SIMILARITY -> KycCheckTypeRaw.FACIAL_SIMILARITY
                KycCheckType.PEP_SCREEN -> KycCheckTypeRaw.PEP_SCREEN
                KycCheckType.SANCTIONS_SCREEN -> KycCheckTypeRaw.SANCTIONS_SCREEN
                KycCheckType.DOCUMENT_VALIDITY -> KycCheckTypeRaw.DOCUMENT_VALIDITY
            }
            val provider = it.check.provider
            // Identity and facial checks send the item id with an Ixsafen check type. Address
            // checks send that id as a single page named "front".
            val data = when (it.check.type) {
                // The data type for identity checks is DOCUMENT_VALIDITY, while the outer check
                // type sent in KycFeatureChecksRaw stays IDENTITY_VERIFICATION.
                KycCheckType.IDENTITY_VERIFICATION -> KycFeatureChecksData.Ixsafen(it.id, KycCheckTypeRaw.DOCUMENT_VALIDITY)
                KycCheckType.ADDRESS_VERIFICATION -> KycFeatureChecksData.System(listOf(
                    DocumentDataPage(
                        it.id, "front"
                    )
                ))
                // After facial checks, PEP, sanctions, ID document and document validity checks
                // fall to the else branch. They send a blank id with IDENTITY_VERIFICATION data
                // and ignore it.id.
                KycCheckType.FACIAL_SIMILARITY -> KycFeatureChecksData.Ixsafen(it.id, KycCheckTypeRaw.FACIAL_SIMILARITY)
                else -> KycFeatureChecksData.Ixsafen("", KycCheckTypeRaw.IDENTITY_VERIFICATION)
            }
            // Ixsafen data carries an id and type only. System data carries pages only.
            val dataRaw = when(data) {
                is KycFeatureChecksData.Ixsafen -> KycFeatureChecksDataRaw(
                    id = data.id,
                    type = data.type
                )
                is KycFeatureChecksData.System -> KycFeatureChecksDataRaw(
                    pages = DocumentDataMapper.toRawPages(data.pages)
                )
            }

            // The provider is copied unchanged from the domain check, and checkType comes from the
            // mapping above.
            KycFeatureChecksRaw(
                type = checkType,
                provider = provider,
                data = dataRaw
            )
        })
        // Only a successful submission marks the window fetched. A failure leaves the flag
        // unchanged.
        return remoteDataSource.request(
            remoteDataSource.service.submitKycFeatureChecks(lowercasedKycFeatureType, body),
            transform = { it.toDomain() },
            fallback = KycStatusResponseRaw(),
        ).onSuccessSuspended {
            complianceCacheMechanism.fetched = true
        }
    }

    /**
     * Clearing before saving means checks absent from the new response do not stay cached. The
     * timestamp uses wall-clock time, which the window compares against its age limit.
     */
    private suspend fun saveRemoteResponse(response: KycStatusResponse) {
        localDataSource.clear()
        localDataSource.saveKycChecks(response)
        complianceCacheMechanism.lastFetchMillis = System.currentTimeMillis()
    }

    /**
     * The RefreshPolicy getters and setters below only delegate to the shared window.
     */
    override fun getLastRefreshTime(): Long {
        return complianceCacheMechanism.lastFetchMillis
    }

    override fun getMaxAge(): Long {
        return complianceCacheMechanism.windowMillis
    }

    /**
     * Only the fetched flag is reset. lastFetchMillis and the stored checks are left alone.
     */
    override fun refresh() {
        complianceCacheMechanism.fetched = false
    }

    /**
     * Uses the same window check that getKycFeatureStatus uses to choose between the cache and the
     * network.
     */
    override fun isRefreshing(): Boolean {
        return complianceCacheMechanism.isRefreshing()
    }


}
