/*
 * Multipart POST to a storage URL supplied at call time, sending the signed form fields as
 * separate RequestBody parts ahead of the file part. The caller must execute or enqueue the
 * returned Call.
 */
package upload.remote

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface S3UploadApi {

    @Multipart
    @POST
    fun uploadToS3(
        @Url awsUrl: String,
        @Part("x-amz-algorithm") amzAlgo: RequestBody,
        @Part("x-amz-credential") amzCredential: RequestBody,
        @Part("x-amz-date") X_Amz_Date: RequestBody,
        @Part("x-amz-security-token") X_Amz_Security_Token: RequestBody,
        @Part("x-amz-signature") X_Amz_Signature: RequestBody,
        @Part("content-type") contentType: RequestBody,
        @Part("key") key: RequestBody,
        @Part("policy") policy: RequestBody,
        @Part imageBody: MultipartBody.Part
    ): Call<Any>
}
