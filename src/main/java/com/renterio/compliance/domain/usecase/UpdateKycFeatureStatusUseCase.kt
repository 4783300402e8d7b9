/*
 * Submits a feature's KYC checks and uploads an address-proof file first when the list holds an
 * address check. Control runs from run through the upload-configuration request and
 * uploadImageToS3 to submitKycChecks. The first Left returned at any step is passed back to the
 * caller, and the steps after it are skipped.
 */
package com.renterio.compliance.domain.usecase

import app.compliance.data.KycRepository
import com.renterio.compliance.domain.models.KycChecksBody
import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.compliance.domain.models.KycStatusResponse
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.interactor.UseCase
import com.renterio.upload_file.FileUploadRepository
import com.renterio.upload_file.domain.models.FileType
import com.renterio.upload_file.domain.models.FileUploadConfiguration

class UpdateKycFeatureStatusUseCase(
    private val complianceRepository: KycRepository,
    private val fileUploadRepository: FileUploadRepository
) : UseCase<KycStatusResponse, UpdateKycFeatureStatusUseCase.Params>() {

    /**
     * Only the first check with isAddress gets the file id; with no address check the checks are
     * submitted at once and nothing is uploaded.
     */
    override suspend fun run(params: Params): Either<Failure, KycStatusResponse> {
        // An address check needs its proof uploaded first; the uploaded file id is attached to the check.
        val addressProofCheck =
            params.checks.firstOrNull { check -> check.isAddress } ?: return complianceRepository.submitKycChecks(
                params.feature,
                params.checks
            )

        val uploadConfig = fileUploadRepository.uploadFileOfType(FileType.ADDRESS_PROOF, params.contentType)

        return when(uploadConfig) {
            is Either.Right -> {
                // Writes into the object held in params.checks, so the later submitKycChecks call
                // sends this configuration id with the address check.
                addressProofCheck.id = uploadConfig.value.id

                uploadImageToS3(params, uploadConfig.value, params.path)
            }
            is Either.Left -> uploadConfig
        }
    }

    private suspend fun uploadImageToS3(params: Params, configuration: FileUploadConfiguration, path: String): Either<Failure, KycStatusResponse> {
        // Uploads the file at path using the configuration; on success the checks are submitted,
        // and on failure that Left is returned and nothing is submitted.
        return when (val uploadResponse = fileUploadRepository.uploadFileWithConfiguration(configuration, path)) {
            is Either.Right -> {
                    complianceRepository.submitKycChecks(
                        params.feature,
                        params.checks
                    )
                }
            is Either.Left -> uploadResponse
        }
    }

    data class Params(val feature: KycFeatureType, val checks: List<KycChecksBody>, val path: String, val contentType: String)
}
