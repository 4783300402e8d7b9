/*
 * Retrofit contract for POST /token: grant type, client ID and refresh token go as form fields,
 * returning a Call of IssueTokenRaw?.
 */
package app.auth.api

import com.renterio.rest.authenticator.entities.IssueTokenRaw
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal interface TokenApi {
    @POST("/token")
    @FormUrlEncoded
    fun issueToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientID: String,
        @Field("refresh_token") refreshToken: String,
    ): Call<IssueTokenRaw?>
}
