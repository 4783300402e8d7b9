/*
 * Declares the form-encoded POST to /token that sends five fields, including the code and its
 * code_verifier. The returned Call is executed or enqueued by the caller.
 */
package app.onboarding3

import com.renterio.onboarding.data.remote.raw.IssueTokenRaw
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IssueTokenApi {
    @POST("/token")
    @FormUrlEncoded
    fun issueToken(
        @Field(value = "grant_type") grant_type: String,
        @Field(value = "client_id") clientID: String,
        @Field(value = "redirect_uri") redirectURI: String,
        @Field(value = "code_verifier") codeVerifier: String,
        @Field(value = "code") code: String,
    ): Call<IssueTokenRaw>
}
