/*
 * Connects one fragment to three observed streams and picks its behaviour by the integer given at
 * construction: picked documents, one-off events and screen state. In the combined flow, each
 * picked document marks its row ready and refreshes the view model's ready state. A KYC check is
 * then registered for each row that still reports ready. Outside that flow, the documents go to a
 * use case instead. Events drive navigation, the upload button's loading and visibility, a toast
 * and the external verification flow, while state updates restyle the ID, proof-of-address and
 * optional video rows.
 */
package com.renterio.compliance.ui.verification

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.compliance.domain.models.ComplianceDocument
import com.renterio.compliance.domain.models.ComplianceFlow
import com.renterio.compliance.domain.models.KycCheckType
import com.renterio.compliance.ui.successUpload.SuccessUploadSource
import com.renterio.compliance.ui.verification.VerifyYourAccountView.IDVerify
import com.renterio.compliance.ui.verification.VerifyYourAccountView.IdVideoVerify
import com.renterio.compliance.ui.verification.VerifyYourAccountView.PoAVerify
import com.renterio.support.view.HelpSheetLauncher
import com.renterio.toast.showToast
import com.renterio.upload_file.domain.models.DocumentType
import app.resources.DrawableRes
import app.resources2.StringResourceIds2
import app.ui.util.gone
import app.ui.util.show

// which: 0 handles the picked documents, 1 handles events, anything else renders the screen state
class VerifyYourAccountObserver(
    private val fragment: VerifyYourAccountFragment,
    private val which: Int
) : Function1<Any?, Unit> {
    /**
     * Each branch casts the untyped value to the type its stream carries, so a value of another
     * type makes the cast throw. For the list, only the List itself is checked, not its elements.
     */
    override fun invoke(value: Any?) {
        when (which) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val documents = value as List<ComplianceDocument>
                with(fragment.viewModel) {
                    // In the combined flow, the documents are stored and applied one by one here
                    // rather than sent through the use case.
                    if (isCombinedFlow) {
                        complianceDocuments = documents
                        documents.forEach { document ->
                            when(document.type) {
                                DocumentType.DOCUMENT -> idVerify = VerifyYourAccountView.IDVerify.ReadyToUploadState
                                DocumentType.FACIAL -> idVideoVerify = VerifyYourAccountView.IdVideoVerify.ReadyToUploadState
                            }

                            // These two calls run once per document, after that document's row is
                            // set ready. For a list of one DOCUMENT and one FACIAL item, the ID
                            // row is marked and refreshed and the identity check is added, then
                            // the same happens for the video row.
                            clearSavedState()
                            updateReadyState()

                            when (document.type) {
                                // The check is added only if the row still reports ready after the
                                // refresh, and it carries this document's id.
                                DocumentType.DOCUMENT -> if (idVerify.isReadyToUpload()) {
                                    addCheckBody(KycCheckType.IDENTITY_VERIFICATION, document.id)
                                }
                                // The `== true` comparison treats a null video row as not ready,
                                // so no facial-similarity check is added in that case.
                                DocumentType.FACIAL -> if (idVideoVerify?.isReadyToUpload() == true) {
                                    addCheckBody(KycCheckType.FACIAL_SIMILARITY, document.id)
                                }
                            }
                        }

                    } else {
                        // The use case runs in the view model's scope and reports back through a
                        // callback built on this same view model.
                        putDocumentIdsUseCase(documents, viewModelScope, onResult = VerifyYourAccountCallback(this, 5))
                    }

                }

            }

            1 -> {
                val event = value as VerifyYourAccountEvent

                // This local helper opens the upload success screen with the KYC source and is
                // used only by the ShowRetry branch.
                fun goToUploadSuccessView() = fragment.findNavController().navigate(
                    VerifyYourAccountFragmentDirections.toUploadSuccessFragment(
                        source = SuccessUploadSource.KYC
                    )
                )

                // Starts the external flow with the event's token and flow, and uses the VerifyID
                // event's featureType as the trigger.
                fun goToIDVideoLoading(token: String, flow: ComplianceFlow, verifyId: VerifyYourAccountEvent.NavigationEvent.VerifyID) {
                    fragment.complianceIxsafenUtil.value.startFlow(
                        fragment = fragment,
                        sdkToken = token,
                        complianceFlow = flow,
                        trigger = verifyId.featureType
                    )
                }

                when (event) {
                    VerifyYourAccountEvent.NavigationEvent.NavigateToDocumentUpload -> {
                        fragment.findNavController().navigateUp()
                    }

                    VerifyYourAccountEvent.NavigationEvent.NavigateToAddressVerification -> {
                        fragment.context?.let {
                            HelpSheetLauncher.show(it)
                        }
                    }

                    is VerifyYourAccountEvent.NavigationEvent.VerifyID -> {
                        // The event is passed both as the token and flow source and as the trigger
                        // source.
                        goToIDVideoLoading(token = event.token, flow = event.complianceFlow, verifyId = event)
                    }
                    VerifyYourAccountEvent.NavigationEvent.NavigateBack -> {
                        fragment.findNavController().navigate(VerifyYourAccountFragmentDirections.toPoaFlow())
                    }
                    // Ends the loading state that Loading turned on, then shows the try-again
                    // toast with no second argument.
                    VerifyYourAccountEvent.ShowAddressPrompt -> {
                        fragment.setUploadButtonLoading(false)
                        fragment.showToast(fragment.getString(StringResourceIds2.pleaseTryAgainKey), null)
                    }

                    VerifyYourAccountEvent.ShowSetUpLater -> {
                        fragment.binding.pmbUpload.show()
                    }

                    VerifyYourAccountEvent.Loading -> {
                        // Only the Loading event turns the spinner on, while ShowAddressPrompt,
                        // ShowError and ShowRetry turn it off.
                        fragment.setUploadButtonLoading(true)
                    }

                    // The upload button stays hidden until a ShowSetUpLater event shows it again.
                    VerifyYourAccountEvent.ShowError -> {
                        fragment.setUploadButtonLoading(false)
                        fragment.binding.pmbUpload.gone()
                    }

                    // Clears the loading state before leaving, so the button is not left spinning
                    // on the back stack.
                    VerifyYourAccountEvent.ShowRetry -> {
                        fragment.setUploadButtonLoading(false)
                        goToUploadSuccessView()
                    }

                    VerifyYourAccountEvent.NavigationEvent.NavigateToVideoVerification -> {
                        fragment.openVideoVerification()
                    }
                }

            }

            else -> {
                // The nullable cast lets a null state through, and a null state renders nothing,
                // leaving the rows as they were.
                val state = value as VerifyYourAccountState?
                if (state != null) with(fragment) {

                    // Called only from the NonVerifiedState branches, and it depends on the helper
                    // and the feature navigation argument, not on the state. If no row is
                    // non-verified, the text keeps its earlier visibility.
                    fun setSetLaterMenuVisibility() {
                        with(binding.tvSetUpLaterSpannableText) {
                            visibility = if (kycHelper.value.isSetupLaterVisible(navArgs.value.feature)) {
                                View.VISIBLE
                            } else View.GONE
                        }
                    }

                    with(binding) {
                        //Driving licence fields
                        VerifyYourAccountFragment.styleMenuLeftIcon(pmrId, DrawableRes.ic_driving_license)
                        // Each ID verification state maps to one row appearance. Only the
                        // non-verified case sets a subtitle, clears the thumbnail and updates the
                        // set-up-later text.
                        when (state.idVerify) {
                            IDVerify.VerifiedState -> pmrId.showIdReady()
                            IDVerify.NonVerifiedState -> {
                                pmrId.showUploadedFile(
                                    subtitle = getString(StringResourceIds2.kyc_idDocumentsText)
                                )
                                pmrId.setThumb(null)
                                setSetLaterMenuVisibility()
                                pmrId.setThumb(null)
                            }
                            IDVerify.PendingState -> pmrId.showInProgress()
                            IDVerify.TryAgainState -> pmrId.showUnableToVerify()
                            IDVerify.ReadyToUploadState -> pmrId.showPoaReady()
                        }

                        VerifyYourAccountFragment.styleMenuLeftIcon(pmrPoa, DrawableRes.ic_home)
                        // Proof-of-address follows the same mapping as the ID row, with the
                        // address subtitle.
                        when (state.poAVerify) {
                            PoAVerify.NonVerifiedState -> {
                                pmrPoa.showUploadedFile(
                                    subtitle = getString(StringResourceIds2.kyc_addressText)
                                )
                                setSetLaterMenuVisibility()
                                pmrPoa.setThumb(null)
                            }
                            PoAVerify.VerifiedState -> pmrPoa.showIdReady()
                            PoAVerify.PendingState -> pmrPoa.showInProgress()
                            PoAVerify.TryAgainState -> pmrPoa.showUnableToVerify()
                            PoAVerify.ReadyToUploadState -> pmrPoa.showPoaReady()
                        }

                        // The video row is shown and styled only when the state carries a video
                        // state. A null value neither shows nor hides it here, so it keeps its
                        // earlier visibility.
                        state.idVideoVerify?.let { idVideoState ->
                            pmrIdVideo.show()
                            VerifyYourAccountFragment.styleMenuLeftIcon(pmrIdVideo, DrawableRes.ic_camera)
                            with (idVideoState) {
                                when (this) {
                                    IdVideoVerify.VerifiedState -> pmrIdVideo.showIdReady()
                                    IdVideoVerify.NonVerifiedState -> {
                                        pmrIdVideo.showUploadedFile(
                                            subtitle = getString(StringResourceIds2.kyc_recordVideoText)
                                        )
                                        setSetLaterMenuVisibility()
                                        pmrIdVideo.setThumb(null)
                                    }
                                    IdVideoVerify.PendingState -> pmrIdVideo.showInProgress()
                                    IdVideoVerify.TryAgainState -> pmrIdVideo.showUnableToVerify()
                                    IdVideoVerify.ReadyToUploadState -> pmrIdVideo.showPoaReady()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
