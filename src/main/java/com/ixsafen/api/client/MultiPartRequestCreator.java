/*
 * Helpers that each add one or two form fields to a shared OkHttp multipart builder and return
 * that same builder, so a subclass can chain them to assemble an upload request. Parts appear in
 * the body in the order the helpers are called. None of the helpers calls build, so the caller
 * finishes the body.
 */
package com.ixsafen.api.client;

import com.google.gson.Gson;
import com.ixsafen.api.client.data.DeviceInfo;
import com.ixsafen.api.client.data.PhotoUploadMetaData;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("WeakerAccess")
public abstract class MultiPartRequestCreator {

    private static final String APPLICANT_ID_KEY = "applicant_id";
    private static final String FILE_NAME_KEY = "name";
    private static final String FILE_DATA_KEY = "file";
    private static final String SOURCE_INFO = "sdk_source";
    private static final String SOURCE_VERSION = "sdk_version";
    private static final String DEVICE_METADATA_KEY = "sdk_metadata";

    MultipartBody.Builder setFormType(MultipartBody.Builder multipartBuilder) {
        return multipartBuilder.setType(MultipartBody.FORM);
    }

    MultipartBody.Builder setApplicantId(MultipartBody.Builder multipartBuilder, String applicantId) {
        return multipartBuilder.addFormDataPart(APPLICANT_ID_KEY, applicantId);
    }

    /**
     * Adds two parts: a plain name field holding fileName, and a file part that carries fileName
     * as its filename and the bytes with the parsed media type, for example a.jpg sent as
     * image/jpeg.
     */
    MultipartBody.Builder setFile(MultipartBody.Builder multipartBuilder, String fileName, String mediaType, byte[] data) {
        final RequestBody fileBody = RequestBody.create(MediaType.parse(mediaType), data);
        return multipartBuilder
                .addFormDataPart(FILE_NAME_KEY, fileName)
                .addFormDataPart(FILE_DATA_KEY, fileName, fileBody);
    }

    MultipartBody.Builder setSourceInfo(MultipartBody.Builder multipartBuilder, String sourceInfo) {
        return multipartBuilder.addFormDataPart(SOURCE_INFO, sourceInfo);
    }

    MultipartBody.Builder setSourceVersion(MultipartBody.Builder multipartBuilder, String sourceVersion) {
        return multipartBuilder.addFormDataPart(SOURCE_VERSION, sourceVersion);
    }
    
    /**
     * This method and setPhotoMetadata both write Gson JSON under the same sdk_metadata key, so
     * calling both adds two parts with that name.
     */
    MultipartBody.Builder setDeviceInfo(MultipartBody.Builder multipartBuilder, DeviceInfo deviceInfo) {
        return multipartBuilder.addFormDataPart(DEVICE_METADATA_KEY, new Gson().toJson(deviceInfo));
    }

    MultipartBody.Builder setPhotoMetadata(MultipartBody.Builder multipartBuilder, PhotoUploadMetaData photoUploadMetaData) {
        return multipartBuilder.addFormDataPart(DEVICE_METADATA_KEY, new Gson().toJson(photoUploadMetaData));
    }
}
