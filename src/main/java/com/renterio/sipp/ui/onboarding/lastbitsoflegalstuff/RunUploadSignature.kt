/*
 * Uploads the signature image and sends its file id to one of two follow-ups: transfer-in
 * submission or an onboarding step update. Both follow-ups are launched in viewModelScope, so this
 * returns once the upload result is handled, not when the follow-up ends. An upload failure goes
 * to handleUnexpectedError, and no follow-up runs.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import androidx.lifecycle.viewModelScope
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.sipp.domain.models.PensionDetail
import com.renterio.upload_file.UploadFileUseCase
import com.renterio.upload_file.domain.models.FileDocumentType
import com.renterio.upload_file.domain.models.FileType
import kotlinx.coroutines.launch

internal suspend fun LastBitsOfLegalStuffViewModel.runUploadSignature(
    signatureUri: String,
    isTransferInFlow: Boolean,
    sippAccountId: String,
    providers: List<PensionDetail>,
) {
    // The upload is typed as a signature, with JPEG content read from the path in signatureUri.
    uploadAndGetFileIdUseCase
        .invoke(
            params =
                UploadFileUseCase.Params(
                    documentType = FileDocumentType.SIGNATURE,
                    fileType = FileType.SIGNATURE,
                    contentType = "image/jpeg",
                    path = signatureUri,
                ),
        ).onRight { file ->
            val fileId =
                file.pages
                    .firstOrNull()
                    ?.id
                    .orEmpty()
            // fileId is the first page's id: pages [p1, p2] give p1, and no pages give an empty
            // id. Only the transfer-in branch uses sippAccountId and providers.
            // onSippAccountsLoaded always passes true here.
            if (isTransferInFlow) {
                viewModelScope.launch {
                    runSubmitTransferInDetails(
                        accountId = sippAccountId,
                        fileId = fileId,
                        providers = providers,
                    )
                }
            } else {
                // Without transfer-in, the file id is stored as the onboarding step, and the
                // account id and providers are not used.
                viewModelScope.launch { runUpdateOnboardingStep(fileId) }
            }
        }.onLeft {
            handleUnexpectedError()
        }
}
