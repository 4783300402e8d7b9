/*
 * Implements the API by turning each call into a request on one of several injected clients,
 * mostly as multipart form uploads. Each upload creates a fresh request builder seeded with token
 * and sdkVersion, adds its form parts, appends the upload metadata last and then builds the body.
 * Most methods return Rx Single or Completable values whose errors are mapped through errorParser
 * by applyErrorHandling. uploadLivePhoto and uploadDocument instead report through a callback the
 * caller supplies. uploadBinaryMedia also derives a SHA-256 integrity key from the media bytes and
 * an id taken from the current SDK token.
 */
package com.ixsafen.api.client

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixsafen.api.client.data.Challenge
import com.ixsafen.api.client.data.DeviceInfo
import com.ixsafen.api.client.data.DocSide
import com.ixsafen.api.client.data.DocType
import com.ixsafen.api.client.data.DocumentCreate
import com.ixsafen.api.client.data.DocumentCreateResponse
import com.ixsafen.api.client.data.DocumentMediaIntegrity
import com.ixsafen.api.client.data.LivePhotoUpload
import com.ixsafen.api.client.data.LiveVideoChallenges
import com.ixsafen.api.client.data.LiveVideoLanguage
import com.ixsafen.api.client.data.LiveVideoUpload
import com.ixsafen.api.client.data.NfcProperties
import com.ixsafen.api.client.data.NfcPropertiesRequest
import com.ixsafen.api.client.data.PoaDocumentType
import com.ixsafen.api.client.data.PoaDocumentUpload
import com.ixsafen.api.client.data.SdkConfiguration
import com.ixsafen.api.client.data.SdkConfigurationRequestBody
import com.ixsafen.api.client.data.SdkUploadMetaData
import com.ixsafen.api.client.token.Token
import com.ixsafen.api.client.token.sdk.SDKToken
import com.ixsafen.api.client.token.sdk.model.SDKTokenPayload
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class IxsafenAPIClient(
    private val multipartApis: AuthenticatedApiClient,
    private val livePhotoApis: NfcApiClient,
    private val liveVideoApis: SdkConfigApiClient,
    private val challengeApis: CaptureApiClient,
    private val sdkConfigApis: MediaApiClient,
    private val nfcApis: UploadApiClient,
    private val errorParser: ErrorParser,
    private val token: String,
    private val sdkVersion: String
) : IxsafenAPI {

    override fun fetchLiveVideoChallenges(): Single<LiveVideoChallenges> =
        challengeApis.api.challenges.applyErrorHandling()

    override fun createDocument(
        mediaIds: List<String>
    ): Single<DocumentCreateResponse> =
        DocumentCreate.fromBinaryMediaUuidList(mediaIds).let {
            multipartApis.api.createDocument(it).applyErrorHandling()
        }

    override fun uploadDocumentVideo(
        documentId: String,
        mediaPath: String,
        uploadMetaData: SdkUploadMetaData,
        mediaIntegrity: DocumentMediaIntegrity?
    ): Completable {
        // A new builder per call keeps the form parts of different uploads apart.
        val multipartRequestBuilder = DocumentMultipartRequest(token, sdkVersion)
        multipartRequestBuilder.formData.addFormDataPart("document_id", documentId)
        val file = File(mediaPath)
        // The video is streamed from the file at mediaPath and always labelled video/mp4. The
        // file's name is sent both as the name field and as the file part's filename.
        val fileBody = file.asRequestBody("video/mp4".toMediaTypeOrNull())
        multipartRequestBuilder.formData.addFormDataPart("name", file.name)
        multipartRequestBuilder.formData.addFormDataPart("file", file.name, fileBody)
        multipartRequestBuilder.addMetadata(uploadMetaData)
        val requestBody = multipartRequestBuilder.formData.build()
        // The integrity signature and client nonce are passed beside the form body, and both are
        // null when mediaIntegrity is null. toSingleDefault turns the empty completion into a
        // Single so the Single-only applyErrorHandling can map errors, and ignoreElement turns it
        // back into a Completable.
        return multipartApis.api
            .uploadDocumentVideo(
                mediaIntegrity?.signatureBase64, mediaIntegrity?.clientNonce, requestBody
            )
            .toSingleDefault("")
            .applyErrorHandling()
            .ignoreElement()
    }

    override fun fetchNfcProperties(scans: List<String>): Single<NfcProperties> =
        NfcPropertiesRequest(scans).let { nfcApis.api.fetchNfcProperties(it).applyErrorHandling() }

    override fun uploadLivePhoto(
        fileName: String,
        mimeType: String,
        data: ByteArray,
        preValidatedPhoto: Boolean,
        callback: IxsafenAPI.Callback<LivePhotoUpload>,
        uploadMetaData: SdkUploadMetaData
    ) {
        val multipartRequestBuilder = LivePhotoMultipartRequest(token, sdkVersion)

        // An unparseable MIME type gives a null media type for the bytes. The form then carries a
        // text part named file holding the file name, followed by the binary part under the same
        // name.
        val fileBody = data.toRequestBody(mimeType.toMediaTypeOrNull())
        multipartRequestBuilder.formData.addFormDataPart("file", fileName)
        multipartRequestBuilder.formData.addFormDataPart("file", fileName, fileBody)
        // The flag is sent as the text true or false.
        multipartRequestBuilder.formData.addFormDataPart("advanced_validation", preValidatedPhoto.toString())

        multipartRequestBuilder.addMetadata(uploadMetaData)

        val requestBody = multipartRequestBuilder.formData.build()
        val request = livePhotoApis.api.uploadLivePhoto(requestBody)

        // The request is enqueued instead of returned, so the outcome reaches the caller only
        // through callback, which is wrapped together with errorParser.
        request.enqueue(IxsafenAPI.ResponseCallback(callback, errorParser))
    }

    override fun uploadDocument(
        fileName: String,
        docType: DocType,
        mimeType: String,
        data: ByteArray,
        callback: IxsafenAPI.Callback<*>,
        sdkValidations: LinkedHashMap<ValidationType, ValidationLevel>?,
        docSide: DocSide?,
        countryCode: String?,
        uploadMetaData: SdkUploadMetaData
    ) {
        val multipartRequestBuilder = DocumentMultipartRequest(token, sdkVersion)

        val fileBody = data.toRequestBody(mimeType.toMediaTypeOrNull())
        multipartRequestBuilder.formData.addFormDataPart("file", fileName)
        multipartRequestBuilder.formData.addFormDataPart("file", fileName, fileBody)
        multipartRequestBuilder.formData.addFormDataPart("type", docType.id)

        // sdk_validations is always sent, as a JSON object mapping each validation key to its
        // level value in the map's insertion order. It is {} when the map is null or empty.
        val validationsJson = JsonObject()
        if (sdkValidations != null) {
            for ((key, value) in sdkValidations) {
                validationsJson.addProperty(key.key, value.value)
            }
        }
        multipartRequestBuilder.formData.addFormDataPart("sdk_validations", validationsJson.toString())

        // Side and issuing country are optional parts, omitted entirely when null.
        if (docSide != null) {
            multipartRequestBuilder.formData.addFormDataPart("side", docSide.id)
        }
        if (countryCode != null) {
            multipartRequestBuilder.formData.addFormDataPart("issuing_country", countryCode)
        }

        multipartRequestBuilder.addMetadata(uploadMetaData)

        val requestBody = multipartRequestBuilder.formData.build()
        val request = multipartApis.api.uploadDocument(requestBody)

        request.enqueue(IxsafenAPI.ResponseCallback(callback, errorParser))
    }

    /**
     * Here the token and SDK version travel inside the request body object, together with the
     * device info, instead of in a multipart builder.
     */
    override fun fetchSdkConfiguration(deviceInfo: DeviceInfo):
        Single<SdkConfiguration> =
        SdkConfigurationRequestBody(token, sdkVersion, deviceInfo).let {
            sdkConfigApis.api.fetchSdkConfig(it).applyErrorHandling()
        }

    override fun uploadBinaryMedia(
        fileName: String,
        mimeType: String,
        mediaType: String,
        documentSide: String?,
        documentType: String?,
        sdkValidations: LinkedHashMap<ValidationType, ValidationLevel>?,
        data: ByteArray,
        uploadMetaData: SdkUploadMetaData
    ): Single<BinaryMediaUpload> {
        // Starts empty, so a non-SDK token, or an SDK token whose payload has no id, still yields
        // a key computed from the data alone. It is never null, so the later !! cannot throw.
        var sdkContext: String? = ""
        val authToken: Token = multipartApis.tokenProvider.provideToken()
        if (authToken is SDKToken) {
            // The token payload is parsed once and cached on the token
            val sdkTokenPayload = synchronized(authToken) {
                // Locking on the token stops concurrent uploads from parsing it at the same time.
                // If parsing yields null, the next call tries again.
                if (authToken.payload == null) {
                    authToken.payload = SDKTokenPayload.parseSDKTokenPayload(authToken.tokenValue)
                }
                authToken.payload
            }
            sdkContext = sdkTokenPayload?.getUuid() ?: ""
        }

        val mediaIntegrityKey = run {
            val messageDigest = try {
                // The hash input is the media bytes followed by the UTF-8 bytes of sdkContext.
                val key = data + sdkContext!!.toByteArray()
                MessageDigest.getInstance("SHA-256").digest(key)
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                // If SHA-256 is unavailable, only the run block exits, and the upload still goes
                // ahead with a null key.
                return@run null
            }
            // Create Hex String
            val hexString = StringBuilder(2 * messageDigest.size)
            for (messageElement in messageDigest.indices) {
                // Masking with 0xff turns the signed byte into 0..255, so -1 becomes 255 and
                // prints ff. One-digit values such as 10 ("a") get a leading 0, so the 32 digest
                // bytes always give 64 lowercase hex characters.
                val hex = Integer.toHexString(0xff and messageDigest[messageElement].toInt())
                if (hex.length == 1) hexString.append('0')
                hexString.append(hex)
            }
            hexString.toString()
        }

        val multipartRequestBuilder = BinaryMediaMultipartRequest(token, sdkVersion)
        val fileBody = data.toRequestBody(mimeType.toMediaTypeOrNull())
        // As in the other uploads, a text part carrying the file name comes before the binary part
        // of the same name, here called binary_media.
        multipartRequestBuilder.formData.addFormDataPart("binary_media", fileName)
        multipartRequestBuilder.formData.addFormDataPart("binary_media", fileName, fileBody)
        multipartRequestBuilder.formData.addFormDataPart("media_type", mediaType)

        // The selected side and type are sent only when given.
        if (documentSide != null) {
            multipartRequestBuilder.formData.addFormDataPart("sdk_selected_document_side", documentSide)
        }
        if (documentType != null) {
            multipartRequestBuilder.formData.addFormDataPart("sdk_selected_document_type", documentType)
        }

        val validationsJson = JsonObject()
        if (sdkValidations != null) {
            for ((key, value) in sdkValidations) {
                validationsJson.addProperty(key.key, value.value)
            }
        }
        multipartRequestBuilder.formData.addFormDataPart("sdk_validations", validationsJson.toString())

        multipartRequestBuilder.addMetadata(uploadMetaData)

        val requestBody = multipartRequestBuilder.formData.build()
        // The integrity key is passed alongside the form body, not inside it.
        return multipartApis.api.uploadBinaryMedia(mediaIntegrityKey, requestBody).applyErrorHandling()
    }

    override fun uploadLiveVideo(
        fileName: String,
        mimeType: String,
        data: ByteArray,
        challengeId: String,
        challengeSequence: Array<Challenge>,
        challengeSwitchAt: Long,
        languages: Array<LiveVideoLanguage>,
        uploadMetaData: SdkUploadMetaData
    ): Single<LiveVideoUpload> {
        // Parts are added in a fixed order: challenge id, the challenge sequence as a JSON array
        // in array order, the file, the switch time, the languages array, then metadata.
        val multipartRequestBuilder = LiveVideoMultipartRequest(token, sdkVersion)
        multipartRequestBuilder.formData.addFormDataPart("challenge_id", challengeId)
        val challengeJson = JsonArray()
        for (challenge in challengeSequence) {
            challengeJson.add(challenge.serialise())
        }
        multipartRequestBuilder.formData.addFormDataPart("challenge", challengeJson.toString())
        val fileBody = data.toRequestBody(mimeType.toMediaTypeOrNull())
        multipartRequestBuilder.formData.addFormDataPart("file", fileName)
        multipartRequestBuilder.formData.addFormDataPart("file", fileName, fileBody)
        // The switch time is sent as a plain decimal string, so 1500 becomes "1500".
        multipartRequestBuilder.formData.addFormDataPart(
            "challenge_switch_at",
            java.lang.Long.toString(challengeSwitchAt)
        )
        val languagesJson = JsonArray()
        for (language in languages) {
            languagesJson.add(language.serialise())
        }
        multipartRequestBuilder.formData.addFormDataPart("languages", languagesJson.toString())
        multipartRequestBuilder.addMetadata(uploadMetaData)

        val requestBody = multipartRequestBuilder.formData.build()
        return liveVideoApis.api.liveVideoUpload(requestBody).applyErrorHandling()
    }

    override fun uploadPoaDocument(
        fileName: String,
        poaDocumentType: PoaDocumentType,
        mimeType: String,
        data: ByteArray,
        countryCode: String?,
        uploadMetaData: SdkUploadMetaData
    ): Single<PoaDocumentUpload> {
        // Built like uploadDocument but without validations or side, and returned as a Single
        // instead of reported to a callback.
        val multipartRequestBuilder = DocumentMultipartRequest(token, sdkVersion)

        val fileBody = data.toRequestBody(mimeType.toMediaTypeOrNull())
        multipartRequestBuilder.formData.addFormDataPart("file", fileName)
        multipartRequestBuilder.formData.addFormDataPart("file", fileName, fileBody)
        multipartRequestBuilder.formData.addFormDataPart("type", poaDocumentType.id)
        if (countryCode != null) {
            multipartRequestBuilder.formData.addFormDataPart("issuing_country", countryCode)
        }
        multipartRequestBuilder.addMetadata(uploadMetaData)

        val requestBody = multipartRequestBuilder.formData.build()
        val request = multipartApis.api.uploadPoaDocument(requestBody)
        return request.applyErrorHandling()
    }

    /**
     * Success values pass through unchanged. Any upstream error is replaced by whatever
     * errorParser.parseError returns for it, so subscribers see parsed errors rather than raw
     * ones.
     */
    private fun <T> Single<T>.applyErrorHandling(): Single<T> =
        compose<T> { upstream ->
            upstream.onErrorResumeNext { error -> Single.error(errorParser.parseError(error)) }
        }
}
