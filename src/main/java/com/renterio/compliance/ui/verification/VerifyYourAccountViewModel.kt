package com.renterio.compliance.ui.verification

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.renterio.compliance.domain.models.KycFeatureStatus
import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.compliance.domain.models.KycStatusResponse
import com.renterio.compliance.domain.usecase.UpdateKycFeatureStatusUseCase
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.upload_file.UploadFileUseCase
import com.renterio.upload_file.domain.models.DocumentData
import com.renterio.upload_file.domain.models.FileDocumentType
import com.renterio.upload_file.domain.models.FileType
import kotlinx.coroutines.launch
import yu.z_2

/**
 * Submits the selected checks for the current feature. Success goes to onStatusResponse and
 * failure to onStatusFailure.
 */
internal fun VerifyYourAccountViewModel.updateKycChecksForFeature() {
    viewModelScope.launch {
        // The file path is only resolved when a document has been staged
        val filePath = this@updateKycChecksForFeature.addressPath?.let { complianceFileUtils.getFilePath(Uri.parse(it)) }
        // Without a staged address document, both the path and its resolved file path are sent as
        // empty strings.
        this@updateKycChecksForFeature.complianceRepositoryUseCase(
            UpdateKycFeatureStatusUseCase.Params(
                KycFeatureType.toKycFeatureType(this@updateKycChecksForFeature.feature),
                z_2.y0(this@updateKycChecksForFeature.checksToSubmit),
                this@updateKycChecksForFeature.addressPath ?: "",
                filePath ?: ""
            ),
            viewModelScope
        ) { either ->
            onSuccess(either, { onStatusResponse(it) })
            onFailure(either, { onStatusFailure(it) })
        }
    }
}

internal fun VerifyYourAccountViewModel.uploadAddressDocument() {
    viewModelScope.launch {
        // A path that cannot be resolved is sent as an empty string instead of stopping the
        // upload.
        val addressProofFilePath = complianceFileUtils.getFilePath(Uri.parse(this@uploadAddressDocument.addressPath)) ?: ""
        val either = this@uploadAddressDocument.uploadImageUseCase.run(UploadFileUseCase.Params(FileDocumentType.ADDRESS_PROOF,
            FileType.ADDRESS_PROOF, addressProofFilePath, this@uploadAddressDocument.addressPath ?: ""))
        // A successful upload moves on to address verification. A failed one only shows an error.
        onSuccess(either, { onImageUpload(it) }); onFailure(either, { onImageUploadFailure(it) })
    }
}

internal fun VerifyYourAccountViewModel.onImageUploadFailure(it: Failure) {
    this@onImageUploadFailure.uiEvents.i(VerifyYourAccountEvent.ShowError)
}

internal fun VerifyYourAccountViewModel.onImageUpload(it: DocumentData) {
    this@onImageUpload.uiEvents.i(VerifyYourAccountEvent.NavigateToAddressVerification)
}

internal fun VerifyYourAccountViewModel.onStatusFailure(it: Failure) {
    this@onStatusFailure.uiEvents.i(VerifyYourAccountEvent.ShowError)
    // On failure, the last stored response is applied again, so the check states are rebuilt from
    // it.
    val kycResponse: KycStatusResponse = this@onStatusFailure.kycResponse
    for (next in kycResponse.checks) {
        this@onStatusFailure.applyCheckStatus(next)
    }
    // Runs after every check has been applied.
    this@onStatusFailure.updateReadyState()
}

internal fun VerifyYourAccountViewModel.onStatusResponse(it: KycStatusResponse) {
    this@onStatusResponse.uiEvents.i(VerifyYourAccountEvent.Loading)
    // Stored before branching so that a later failure can rebuild state from this response.
    this@onStatusResponse.kycResponse = it
    // Only ACTION_REQUIRED updates the per-check states. VERIFIED and PENDING go straight to
    // address verification, and any other status changes nothing.
    when (it.status) {
        KycFeatureStatus.ACTION_REQUIRED -> {
            for (next in it.checks) {
                this@onStatusResponse.applyCheckStatus(next)
            }
            this@onStatusResponse.updateReadyState()
        }
        KycFeatureStatus.VERIFIED, KycFeatureStatus.PENDING -> this@onStatusResponse.uiEvents.i(
            VerifyYourAccountEvent.NavigateToAddressVerification
        )
        else -> Unit
    }
}
