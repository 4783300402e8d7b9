/*
 * Uploads the front image, back image and video captured in one document liveness session, then
 * creates a document from the uploaded media. uploadDocLivenessFiles first checks the session's
 * file count, then collectCapturedFiles builds one upload per file it finds by name prefix. Each
 * upload's success writes its media id into a shared DocumentLivenessResponse. Single.zip waits
 * for every upload, passes the media ids to createDocument, and reports the outcome to
 * fileUploadListener on the ui scheduler, with failures mapped to an ErrorType. stop clears any
 * pending chain.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document.liveness

import com.ixsafen.android.sdk.capture.DocumentType
import com.ixsafen.android.sdk.capture.common.cryptography.Cryptography
import com.ixsafen.android.sdk.capture.document.DocumentMediaType
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.network.IxsafenApiService
import com.ixsafen.android.sdk.capture.upload.ErrorType
import com.ixsafen.android.sdk.capture.utils.plusAssign
import com.ixsafen.api.client.data.DocSide
import com.ixsafen.api.client.data.DocumentCreateResponse
import com.ixsafen.api.client.data.DocumentMediaUploadResponse
import com.ixsafen.api.client.exception.TokenExpiredException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import requestbody.asRequestBody
import retrofit2.HttpException
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException

class DocumentLivenessService(
    private val apiService: IxsafenApiService,
    private val schedulersProvider: SchedulersProvider,
    private val cryptography: Cryptography,
) {
    var fileUploadListener: FileUploadListener? = null
    /**
     * Holds the running upload chain so stop can clear it; it is created on first use.
     */
    private val compositeRequestSubscription: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * zip hands its combiner an untyped Array; filterIsInstance restores a typed list while
     * keeping the order of the sources.
     */
    private fun toBinaryUploadList(rawArray: Array<Any>) =
        rawArray.filterIsInstance<DocumentMediaUploadResponse>()

    private fun binaryUploadRequest(
        imageFile: File,
        fileType: String,
        mediaType: DocumentMediaType,
        docSide: DocSide?,
        docType: DocumentType?,
    ): Single<DocumentMediaUploadResponse> =
        apiService.uploadDocumentMedia(
            imageFile.name, fileType, mediaType, docSide, docType, null, imageFile.asRequestBody(), null,
        )

    private fun binaryUploads(
        capturedFilesDir: File,
        sessionId: String,
        documentLivenessResponse: DocumentLivenessResponse,
        docType: DocumentType?,
    ): Single<List<String>> {
        val binaries = collectCapturedFiles(capturedFilesDir, sessionId, documentLivenessResponse, docType)
        // If any upload fails, the zip fails and createDocument is never called. The ids follow
        // the order front, back, video of the files found.
        return Single.zip(binaries) { toBinaryUploadList(it) }.map { it.uploadedDocumentResponse() }
    }

    private fun collectCapturedFiles(
        capturedFilesDir: File,
        sessionId: String,
        documentLivenessResponse: DocumentLivenessResponse,
        docType: DocumentType?,
    ): List<Single<DocumentMediaUploadResponse>> {
        // Each lookup takes the first file in listFiles whose name starts with the prefix and also
        // contains sessionId.
        val frontImage = capturedFilesDir.findFileByPrefix("IXSAFEN_DL_IMG_1_", sessionId)
        val backImage = capturedFilesDir.findFileByPrefix("IXSAFEN_DL_IMG_2_", sessionId)
        val video = capturedFilesDir.findFileByPrefix("IXSAFEN_DL_VID_", sessionId)

        // Missing files are skipped, so the list holds zero to three uploads. For example, a front
        // image and a video give two uploads.
        return mutableListOf<Single<DocumentMediaUploadResponse>>().apply {
            frontImage?.let {
                // This side effect fills the shared response that the success callback later hands
                // to the listener.
                this += binaryUploadRequest(it, "image/*", DocumentMediaType.DOCUMENT_PHOTO, DocSide.FRONT, docType)
                    .doOnSuccess { documentLivenessResponse.frontSide = it.mediaId() }
            }
            backImage?.let {
                this += binaryUploadRequest(it, "image/*", DocumentMediaType.DOCUMENT_PHOTO, DocSide.BACK, docType)
                    .doOnSuccess { documentLivenessResponse.backSide = it.mediaId() }
            }
            video?.let {
                this += binaryUploadRequest(it, "video/mp4", DocumentMediaType.DOCUMENT_LIVENESS_VIDEO, null, docType)
                    .doOnSuccess { documentLivenessResponse.video = it.mediaId() }
            }
        }
    }

    private fun documentCreationTask(documentUuids: List<String>): Single<DocumentCreateResponse> =
        apiService.createDocument(documentUuids)

    private fun File.findFileByPrefix(prefix: String, sessionId: String) =
        listFiles { _, name -> name.startsWith(prefix) && name.contains(sessionId) }.firstOrNull()

    private fun File.findNumOfFilesInSession(sessionId: String) =
        listFiles { _, name -> name.contains(sessionId) }.size

    private fun onFilesUploadRequestCompleted(fileUploadResult: DocumentLivenessResponse) {
        fileUploadListener?.onFilesUploaded(fileUploadResult)
    }

    private fun onFilesUploadRequestFailed(throwable: Throwable) {
        // Any throwable not matched here becomes ErrorType.Generic.
        val error = when (throwable) {
            is TokenExpiredException -> ErrorType.TokenExpired
            is SSLPeerUnverifiedException -> ErrorType.InvalidCertificate(throwable.localizedMessage)
            is HttpException -> ErrorType.Network
            else -> ErrorType.Generic
        }

        // With no listener set, the error is dropped.
        fileUploadListener?.onFileUploadFailed(error)
    }

    private fun List<DocumentMediaUploadResponse>.uploadedDocumentResponse() =
        asSequence().map { it.mediaId() }.toList()

    fun stop() {
        // clear disposes the current chain but leaves the container usable, so a later upload call
        // can add to it.
        compositeRequestSubscription.clear()
    }

    fun uploadDocLivenessFiles(capturedFilesDir: File, sessionId: String, docType: DocumentType?) {
        // At least two captured files of this session are needed to upload
        if (capturedFilesDir.findNumOfFilesInSession(sessionId) < 2) {
            // Reached, for example, when a session holds only a front image; no request is made.
            fileUploadListener?.onFilesNotFound()
            return
        }
        // A new response per call, filled by the doOnSuccess handlers before flatMap starts
        // createDocument.
        val response = DocumentLivenessResponse()

        // The network calls run on the io scheduler and both callbacks run on ui. The success
        // callback reports the filled response, not the DocumentCreateResponse.
        compositeRequestSubscription += binaryUploads(capturedFilesDir, sessionId, response, docType)
            .flatMap { documentCreationTask(it) }
            .subscribeOn(schedulersProvider.io)
            .observeOn(schedulersProvider.ui)
            .subscribe(
                { onFilesUploadRequestCompleted(response) },
                { throwable -> onFilesUploadRequestFailed(throwable) }
            )
    }
}
