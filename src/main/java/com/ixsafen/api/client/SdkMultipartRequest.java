/*
 * Starts an OkHttp multipart builder of type FORM that always carries `sdk_source` and
 * `sdk_version` parts. `addMetadata` then appends upload metadata as a Gson JSON string.
 */
package com.ixsafen.api.client;

import com.google.gson.Gson;
import com.ixsafen.api.client.data.SdkUploadMetaData;

import okhttp3.MultipartBody;

public class SdkMultipartRequest {
    public final MultipartBody.Builder builder;

    public SdkMultipartRequest(String sdkSource, String sdkVersion) {
        this.builder = new MultipartBody.Builder();
        builder.addFormDataPart("sdk_source", sdkSource);
        builder.addFormDataPart("sdk_version", sdkVersion);
        builder.setType(MultipartBody.FORM);
    }

    public final void addMetadata(SdkUploadMetaData sdkUploadMetaData) {
        String metaDataJson = new Gson().toJson(sdkUploadMetaData);
        // Each call appends another `sdk_metadata` part, so calling it twice sends two such parts.
        builder.addFormDataPart("sdk_metadata", metaDataJson);
    }
}
