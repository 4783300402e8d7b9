/*
 * Holds the state of three KYC checks, identity, proof of address and ID video, and drives the
 * screen from KYC status responses. A response reaches onStatusResponse, which stores it in
 * kycResponse and, when action is required, maps each check through applyCheckStatus before
 * updateReadyState publishes the states and may raise ShowSetUpLater. Checks queued by
 * addCheckBody are sent by updateKycChecksForFeature, whose result returns through the same
 * handlers, while uploadAddressDocument uploads the address file on its own. addCheckBody and
 * onStatusFailure need kycResponse to be set first.
 */
package com.renterio.compliance.ui.verification

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.renterio.compliance.domain.models.ComplianceDocument
import com.renterio.compliance.domain.models.KycCheck
import com.renterio.compliance.domain.models.KycCheckStatus
import com.renterio.compliance.domain.models.KycCheckType
import com.renterio.compliance.domain.models.KycChecksBody
import com.renterio.compliance.domain.models.KycStatusResponse
import com.renterio.compliance.domain.usecase.ComplianceDocumentsUseCase
import com.renterio.compliance.domain.usecase.KycChecksUseCase
import com.renterio.compliance.domain.usecase.PollingKycStatusUseCase
import com.renterio.compliance.domain.usecase.UpdateKycFeatureStatusUseCase
import com.renterio.compliance.domain.usecase.UploadImageToComplianceUseCase
import com.renterio.compliance.ui.verification.VerifyYourAccountView.IDVerify
import com.renterio.compliance.ui.verification.VerifyYourAccountView.IdVideoVerify
import com.renterio.compliance.ui.verification.VerifyYourAccountView.PoAVerify
import com.renterio.platform.extensions.FileUtils
import livedata.UnicastLiveData
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.renterio.compliance.domain.models.KycFeatureStatus
import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.upload_file.UploadFileUseCase
import com.renterio.upload_file.domain.models.DocumentData
import com.renterio.upload_file.domain.models.FileDocumentType
import com.renterio.upload_file.domain.models.FileType
import kotlinx.coroutines.launch

class VerifyYourAccountViewModel(
    internal val savedStateHandle: SavedStateHandle,
    internal val getTokenUseCase: KycChecksUseCase,
    internal val putDocumentIdsUseCase: ComplianceDocumentsUseCase,
    internal val uploadImageToComplianceUseCase: UploadImageToComplianceUseCase,
    internal val getKycChecksUseCase: PollingKycStatusUseCase,
    internal val updateKycFeatureStatusUseCase: UpdateKycFeatureStatusUseCase,
    internal val analyticsUseCase: AnalyticsTracker,
    feature: String = "",
    internal val isCombinedFlow: Boolean = false,
    internal val fileUtils: FileUtils
) : ViewModel() {
    companion object {
        /**
         * Keys under which saveStates and clearSavedState keep the three verification states in
         * the SavedStateHandle.
         */
        const val POA_STATE_KEY = "poa_state"
        const val POID_STATE_KEY = "poid_state"
        const val POID_VIDEO_STATE_KEY = "poid_video_state"
    }

    /**
     * identityToken and facialToken are overwritten from the matching check's provider attributes
     * in applyCheckStatus, becoming null when those attributes are absent.
     */
    var identityToken: String? = null
    internal var facialToken: String? = null
    internal var addressToken: String? = null

    /**
     * Null until a facial-similarity check is applied; updateReadyState then neither counts nor
     * waits on the video step.
     */
    internal var idVideoVerify: IdVideoVerify? = null
    /**
     * Reading it before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var kycResponse: KycStatusResponse
    internal var complianceDocuments: List<ComplianceDocument>? = null
    var idVerify: IDVerify = IDVerify.NonVerifiedState
    internal var poAVerify: PoAVerify = PoAVerify.NonVerifiedState
    val feature = feature

    val uiEvents = UnicastLiveData<VerifyYourAccountEvent>()
    /**
     * stateLiveData.value is the lazily created MutableLiveData itself, not the state it carries.
     */
    val stateLiveData: Lazy<MutableLiveData<VerifyYourAccountState>> = lazy { MutableLiveData() }
    /**
     * addCheckBody appends without removing duplicates.
     */
    internal val checksToSubmit = ArrayList<KycChecksBody>()

    /**
     * Publishes the three states, then posts ShowSetUpLater when the remaining checks can be
     * uploaded now. In the combined flow, at least one check must be neither verified nor pending
     * and every such check must be ReadyToUpload; otherwise identity must be verified or pending
     * and proof of address ReadyToUpload, with the video ignored.
     */
    fun updateReadyState() {
        stateLiveData.value.postValue(
            VerifyYourAccountState(idVerify, poAVerify, idVideoVerify)
        )
        if (isCombinedFlow) {
            val idReady = idVerify.isReadyToUpload()
            val poaReady = poAVerify.isReadyToUpload()
            val videoReady = idVideoVerify?.isReadyToUpload() ?: false

            // Counts checks neither verified nor pending; a null video state compares unequal to
            // false and is not counted. Example: ID NonVerifiedState, PoA VerifiedState, video
            // PendingState gives 1.
            val pendingCount = listOf(
                !idVerify.isVerified(),
                !poAVerify.isVerified(),
                idVideoVerify?.isVerified() == false
            ).count { it == true }

            // Example: ID and video ReadyToUploadState with PoA PendingState give 2; PoA counts as
            // verified, so the first branch needs ID and video ready, which holds. A count of 0
            // falls to else.
            val hasPendingItem = when (pendingCount) {
                1 -> {
                    idReady || poaReady || videoReady // At least one item ready
                }

                2 -> {
                    if (idVideoVerify == null) {
                        idReady && poaReady
                    } else {
                        when {
                            poAVerify?.isVerified() == true -> {
                                idReady && idVideoVerify?.isReadyToUpload() == true // ID and video ready
                            }

                            idVerify.isVerified() -> {
                                poaReady && idVideoVerify?.isReadyToUpload() == true // POA and video ready
                            }

                            else ->
                                idVideoVerify?.isVerified() == true && poaReady && idReady // POA and ID ready
                        }
                    }
                }

                3 -> {
                    videoReady && poaReady && idReady // All items ready
                }

                else -> false
            }
            if (hasPendingItem) {
                uiEvents.postValue(VerifyYourAccountEvent.ShowSetUpLater)
            }
        } else {
            if (idVerify.isVerified() && poAVerify.isReadyToUpload()) {
                uiEvents.postValue(VerifyYourAccountEvent.ShowSetUpLater)
            }
        }
    }

    /**
     * Stores the states in the SavedStateHandle so they survive process recreation; a null video
     * state is stored as null.
     */
    fun saveStates() {
        savedStateHandle[POID_STATE_KEY] = idVerify
        savedStateHandle[POA_STATE_KEY] = poAVerify
        savedStateHandle[POID_VIDEO_STATE_KEY] = idVideoVerify
    }

    /** Drops the saved states, so that a new start reads the checks' status again. */
    fun clearSavedState() {
        savedStateHandle.remove<IDVerify>(POID_STATE_KEY)
        savedStateHandle.remove<PoAVerify>(POA_STATE_KEY)
        savedStateHandle.remove<IdVideoVerify>(POID_VIDEO_STATE_KEY)
    }

    /**
     * Queues a body for the first check of this type in kycResponse; if the response has no such
     * check, nothing is added and no error is raised.
     */
    fun addCheckBody(checkType: KycCheckType, id: String = "", isAddress: Boolean = false) {
        val check = kycResponse.checks.find { it.type == checkType }
        check?.let {
            checksToSubmit.add(
                KycChecksBody(
                    check = check,
                    id = id,
                    isAddress = isAddress
                )
            )
        }
    }

    /**
     * Maps one check's status onto the matching verification state; the status mappings have no
     * else, so a new KycCheckStatus value fails to compile until mapped. Check types other than
     * these three are ignored.
     */
    fun applyCheckStatus(check: KycCheck) {
        when (check.type) {
            KycCheckType.IDENTITY_VERIFICATION -> {
                identityToken = check.providerAttributes?.token
                idVerify = when (check.status) {
                    KycCheckStatus.ACTION_REQUIRED -> IDVerify.NonVerifiedState
                    KycCheckStatus.PENDING -> IDVerify.PendingState
                    KycCheckStatus.COMPLETED -> IDVerify.VerifiedState
                    KycCheckStatus.FAILED -> IDVerify.TryAgainState
                }
            }

            KycCheckType.ADDRESS_VERIFICATION -> {
                poAVerify = when (check.status) {
                    KycCheckStatus.ACTION_REQUIRED -> PoAVerify.NonVerifiedState
                    KycCheckStatus.PENDING -> PoAVerify.PendingState
                    KycCheckStatus.COMPLETED -> PoAVerify.VerifiedState
                    KycCheckStatus.FAILED -> PoAVerify.TryAgainState
                }
            }

            KycCheckType.FACIAL_SIMILARITY -> {
                facialToken = check.providerAttributes?.token
                idVideoVerify = when (check.status) {
                    KycCheckStatus.ACTION_REQUIRED -> IdVideoVerify.NonVerifiedState
                    KycCheckStatus.PENDING -> IdVideoVerify.PendingState
                    KycCheckStatus.COMPLETED -> IdVideoVerify.VerifiedState
                    KycCheckStatus.FAILED -> IdVideoVerify.TryAgainState
                }
            }

            else -> {}
        }
    }
}

/**
 * Submits the queued checks for this feature in viewModelScope with a copy of checksToSubmit,
 * addressToken or empty, and what getMimeTypeFromUri returned or empty; the callback routes to
 * onStatusResponse or onStatusFailure.
 */
internal fun VerifyYourAccountViewModel.updateKycChecksForFeature() {
    viewModelScope.launch {
        // The file path is only resolved when a document has been staged
        val filePath = this@updateKycChecksForFeature.addressToken?.let { fileUtils.getMimeTypeFromUri(Uri.parse(it)) }
        this@updateKycChecksForFeature.updateKycFeatureStatusUseCase(
            UpdateKycFeatureStatusUseCase.Params(
                KycFeatureType.toKycFeatureType(this@updateKycChecksForFeature.feature),
                this@updateKycChecksForFeature.checksToSubmit.toList(),
                this@updateKycChecksForFeature.addressToken ?: "",
                filePath ?: ""
            ),
            viewModelScope
        ) { either ->
            either.onSuccess { onStatusResponse(it) }
            either.onFailure { onStatusFailure(it) }
        }
    }
}

/**
 * Uploads the staged address file as an ADDRESS_PROOF document with the mime type from
 * getMimeTypeFromUri, or empty, and the address token; the result goes to onImageUpload or
 * onImageUploadFailure.
 */
internal fun VerifyYourAccountViewModel.uploadAddressDocument() {
    viewModelScope.launch {
        val addressProofFilePath = fileUtils.getMimeTypeFromUri(Uri.parse(this@uploadAddressDocument.addressToken)) ?: ""
        val either = this@uploadAddressDocument.uploadImageToComplianceUseCase.run(UploadFileUseCase.Params(FileDocumentType.ADDRESS_PROOF,
            FileType.ADDRESS_PROOF, addressProofFilePath, this@uploadAddressDocument.addressToken ?: ""))
        either.onSuccess { onImageUpload(it) }.onFailure { onImageUploadFailure(it) }
    }
}

/**
 * Every upload failure becomes the same ShowError event; the Failure is not inspected.
 */
internal fun VerifyYourAccountViewModel.onImageUploadFailure(it: Failure) {
    this@onImageUploadFailure.uiEvents.value = VerifyYourAccountEvent.ShowError
}

internal fun VerifyYourAccountViewModel.onImageUpload(it: DocumentData) {
    this@onImageUpload.uiEvents.value = VerifyYourAccountEvent.NavigationEvent.NavigateToAddressVerification
}

/**
 * After showing the error, re-applies the checks of the last stored response and republishes, so
 * the screen returns to the last known state; kycResponse must already be set.
 */
internal fun VerifyYourAccountViewModel.onStatusFailure(it: Failure) {
    this@onStatusFailure.uiEvents.value = VerifyYourAccountEvent.ShowError
    val kycResponse: KycStatusResponse = this@onStatusFailure.kycResponse
    for (next in kycResponse.checks) {
        this@onStatusFailure.applyCheckStatus(next)
    }
    this@onStatusFailure.updateReadyState()
}

/**
 * Emits Loading and stores the response; ACTION_REQUIRED maps every check and refreshes the ready
 * state, VERIFIED and PENDING navigate without touching the check states, and any other status
 * leaves Loading as the last event.
 */
internal fun VerifyYourAccountViewModel.onStatusResponse(it: KycStatusResponse) {
    this@onStatusResponse.uiEvents.value = VerifyYourAccountEvent.Loading
    this@onStatusResponse.kycResponse = it
    when (it.status) {
        KycFeatureStatus.ACTION_REQUIRED -> {
            for (next in it.checks) {
                this@onStatusResponse.applyCheckStatus(next)
            }
            this@onStatusResponse.updateReadyState()
        }
        KycFeatureStatus.VERIFIED, KycFeatureStatus.PENDING -> this@onStatusResponse.uiEvents.value = VerifyYourAccountEvent.NavigationEvent.NavigateToAddressVerification
        else -> Unit
    }
}
