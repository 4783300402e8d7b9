package app.auth.api

import app.network.ApiClientFactory
import com.renterio.rest.authenticator.entities.IssueTokenRaw
import retrofit2.Call

internal class TokenApiImpl(
    retrofit: ApiClientFactory,
) : TokenApi {
    /**
     * Id 0 makes ServiceFactory create the Retrofit TokenApi, and lazy builds it once on first
     * use.
     */
    private val tokenApi by lazy(ServiceFactory(retrofit, 0))

    /**
     * The cast holds because id 0 always returns a TokenApi.
     */
    override fun issueToken(
        grantType: String,
        clientID: String,
        refreshToken: String,
    ): Call<IssueTokenRaw?> = (tokenApi as TokenApi).issueToken(grantType, clientID, refreshToken)
}
