/*
 * Uploads an applicant's selfie. upload turns the applicant id, file name, media type and raw
 * bytes into a multipart body through the injected request creator, then passes that body to the
 * service's uploadAuth and returns its Single unchanged.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.AuthSelfieUpload;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.Response;

class AuthAPI {

    private final IxsafenService ixsafenService;
    private final MultipartAuthSelfieRequestCreator multipartAuthSelfieRequestCreator;

    AuthAPI(IxsafenService ixsafenService, MultipartAuthSelfieRequestCreator multipartAuthSelfieRequestCreator) {
        this.ixsafenService = ixsafenService;
        this.multipartAuthSelfieRequestCreator = multipartAuthSelfieRequestCreator;
    }

    /**
     * The body is built as soon as upload is called, before anyone subscribes to the returned
     * Single.
     */
    Single<Response<AuthSelfieUpload>> upload(String applicantId, String fileName, String mediaType, byte[] data) {

        RequestBody requestBody =
                multipartAuthSelfieRequestCreator.createMultipartRequestBody(
                        applicantId,
                        fileName,
                        mediaType,
                        data
                );

        return ixsafenService
                .uploadAuth(requestBody);
    }
}
