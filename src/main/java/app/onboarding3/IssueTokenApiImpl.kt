/*
 * Implements the token API by forwarding each call unchanged to a lazily held service proxy.
 */
package app.onboarding3

import app.auth.api.ServiceFactory
import app.network.ApiClientFactory
import app.util.LazyFactory
import com.renterio.onboarding.data.remote.raw.IssueTokenRaw
import retrofit2.Call

class IssueTokenApiImpl(
    retrofit: ApiClientFactory
) : IssueTokenApi {

    /**
     * Built by LazyFactory around ServiceFactory with retrofit and 7; every call reads
     * service.value.
     */
    @JvmField
    val service: Lazy<IssueTokenApi> = LazyFactory.create(ServiceFactory(retrofit, 7))

    override fun issueToken(
        grantType: String,
        clientID: String,
        redirectURI: String,
        codeVerifier: String,
        code: String
    ): Call<IssueTokenRaw> {
        // grantType is sent under the form field grant_type.
        return service.value.issueToken(
            grant_type = grantType,
            clientID = clientID,
            redirectURI = redirectURI,
            codeVerifier = codeVerifier,
            code = code
        )
    }

}
