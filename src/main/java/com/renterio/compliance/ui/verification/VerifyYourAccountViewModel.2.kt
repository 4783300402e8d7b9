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

/**
 * Holds one verification state per check: ID, proof of address and an optional ID video. A null
 * video state means no FACIAL_SIMILARITY check has been applied, so the video counts as neither
 * pending nor ready.
 */
class VerifyYourAccountViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getTokenUseCase: KycChecksUseCase,
    private val putDocumentIdsUseCase: ComplianceDocumentsUseCase,
    private val uploadImageToComplianceUseCase: UploadImageToComplianceUseCase,
    private val getKycChecksUseCase: PollingKycStatusUseCase,
    private val updateKycFeatureStatusUseCase: UpdateKycFeatureStatusUseCase,
    private val analyticsUseCase: AnalyticsTracker,
    feature: String = "",
    private val isCombinedFlow: Boolean = false,
    private val fileUtils: FileUtils
) : ViewModel() {
    companion object {
        const val POA_STATE_KEY = "poa_state"
        const val POID_STATE_KEY = "poid_state"
        const val POID_VIDEO_STATE_KEY = "poid_video_state"
    }

    var identityToken: String? = null
    private var facialToken: String? = null
    private var addressToken: String? = null

    private var idVideoVerify: IdVideoVerify? = null
    /**
     * Must be assigned before addCheckBody runs, otherwise this lateinit access throws.
     */
    lateinit var kycResponse: KycStatusResponse
    private var complianceDocuments: List<ComplianceDocument>? = null
    var idVerify: IDVerify = IDVerify.NonVerifiedState
    private var poAVerify: PoAVerify = PoAVerify.NonVerifiedState
    private val featureId = feature

    val uiEvents = UnicastLiveData<VerifyYourAccountEvent>()
    val stateLiveData: Lazy<MutableLiveData<VerifyYourAccountState>> = lazy { MutableLiveData() }
    private val checksToSubmit = ArrayList<KycChecksBody>()

    fun updateReadyState() {
        // postValue can be called from background callbacks. If it is posted twice before the main
        // thread dispatches, only the latest state is delivered.
        stateLiveData.value.postValue(
            VerifyYourAccountState(
                poID = idVerify,
                poA = poAVerify,
                poIdVideo = idVideoVerify
            )
        )
        if (isCombinedFlow) {
            val idReady = idVerify.isReadyToUpload()
            val poaReady = poAVerify.isReadyToUpload()
            val videoReady = idVideoVerify?.isReadyToUpload() ?: false

            // Counts the unverified items, and a null video state adds nothing. Example: ID
            // verified, PoA pending and no video check gives 1.
            val pendingCount = listOf(
                !idVerify.isVerified(),
                !poAVerify.isVerified(),
                idVideoVerify?.isVerified() == false
            ).count { it == true }

            // With two or three pending items, every pending one must be ready. With exactly one
            // pending, any of the three reporting ready is enough. Zero pending never shows the
            // prompt.
            val hasPendingItem = when (pendingCount) {
                1 -> {
                    idReady || poaReady || videoReady // At least one item ready
                }

                2 -> {
                    // With no video check, the two pending items can only be ID and PoA.
                    if (idVideoVerify == null) {
                        idReady && poaReady
                    } else {
                        // Picks out the two unverified items and requires both of them to be
                        // ready.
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
            // The video state is ignored here, so only ID and PoA decide whether the prompt
            // appears.
            if (idVerify.isVerified() && poAVerify.isReadyToUpload()) {
                uiEvents.postValue(VerifyYourAccountEvent.ShowSetUpLater)
            }
        }
    }

    /**
     * A null video state is stored as null under its key.
     */
    fun saveStates() {
        savedStateHandle[POID_STATE_KEY] = idVerify
        savedStateHandle[POA_STATE_KEY] = poAVerify
        savedStateHandle[POID_VIDEO_STATE_KEY] = idVideoVerify
    }

    /**
     * Only the first check of the given type is used, and a type that is absent adds nothing.
     * Repeated calls append duplicate bodies.
     */
    fun addCheckBody(checkType: KycCheckType, url: String = "", consentRequired: Boolean = false) {
        val check = kycResponse.checks.find { it.type == checkType }
        check?.let {
            checksToSubmit.add(
                KycChecksBody(
                    check = check,
                    url = url,
                    consentRequired = consentRequired
                )
            )
        }
    }

    /**
     * The token is overwritten on every apply and becomes null when providerAttributes is missing.
     * ACTION_REQUIRED maps back to NonVerifiedState, and unlisted check types leave every state
     * untouched.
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
