/*
 * Uploads the drawn signature as a JPEG, then combines the first returned page id with the current
 * UI criteria and submits them. The CTA shows Retry during the upload; on upload failure the
 * earlier CTA state is restored and an error shown.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.declaration

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ui.util.BitmapUriWriter
import com.renterio.cash_isa.domain.models.BriteRenSignedCreationCriteria
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.upload_file.UploadFileUseCase
import com.renterio.upload_file.domain.models.DocumentData
import com.renterio.upload_file.domain.models.FileDocumentType
import com.renterio.upload_file.domain.models.FileType
import kotlinx.coroutines.launch

private fun DeclarationViewModel.uploadFailureHandler(
    failure: Failure
) {
    showSubmissionError()
}

private fun DeclarationViewModel.uploadSuccessHandler(data: DocumentData) {
    // With no pages, orEmpty gives an empty id, and submission still goes ahead.
    val signedDocumentPageId = data.pages.map { it.id }.firstOrNull().orEmpty()

    val existingCriteria = uiStateFlow.value.data
    val criteria = BriteRenSignedCreationCriteria(
        provider = existingCriteria.provider,
        typeId = existingCriteria.typeId,
        accountNumber = existingCriteria.accountNumber,
        isaValue = existingCriteria.isaValue,
        signatureId = signedDocumentPageId
    )

    // Submission is suspending, so it runs in a new coroutine on viewModelScope from this
    // non-suspending handler.
    viewModelScope.launch { submitDeclaration(criteria) }
}

internal suspend fun DeclarationViewModel.uploadSignature(context: Context) {
    val previousCtaState = uiStateFlow.value.ctaState
    uiStateFlow.value = uiStateFlow.value.copy(ctaState = DeclarationCtaState.Retry.INSTANCE)
    val documentType = FileDocumentType.SIGNATURE
    val fileType = FileType.SIGNATURE
    // If there is no signature bitmap or saving it yields no URI, the path is empty and the upload
    // is still attempted.
    val signatureUri = uiStateFlow.value.signature
        ?.let { BitmapUriWriter.saveBitmapToUri(context, it)?.toString() }
        .orEmpty()

    uploadFileUseCase(
        UploadFileUseCase.Params(
            documentType = documentType,
            fileType = fileType,
            contentType = "image/jpeg",
            path = signatureUri
        )
    ).onRight(this::uploadSuccessHandler)
        .onLeft {
            uiStateFlow.value = uiStateFlow.value.copy(ctaState = previousCtaState)
            uploadFailureHandler(it)
        }
}
