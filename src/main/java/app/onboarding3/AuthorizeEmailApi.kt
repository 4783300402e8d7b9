/*
 * Declares the form-encoded email authorization request whose eight String fields are sent to
 * /authorize/email. The result is a Retrofit Call that the caller runs itself.
 */
package app.onboarding3

import com.renterio.onboarding.data.remote.raw.AuthorizeEmailRaw
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthorizeEmailApi {
    @FormUrlEncoded
    @POST("/authorize/email")
    fun authorizeEmail(
        @Field(value = "client_id") clientID: String,
        @Field(value = "attribution") attribution: String,
        @Field(value = "response_type") responseType: String,
        @Field(value = "email") email: String,
        @Field(value = "code_challenge_method") codeChallengeMethod: String,
        @Field(value = "create_user") state: String,
        @Field(value = "redirect_uri") redirectURI: String,
        @Field(value = "code_challenge") codeChallenge: String,
    ): Call<AuthorizeEmailRaw>
}
