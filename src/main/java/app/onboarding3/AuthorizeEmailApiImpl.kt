/*
 * Implements the email authorization API by forwarding each call to a lazily held service proxy.
 * Every argument passes through unchanged, so the form fields match the interface one for one.
 */
package app.onboarding3

import app.auth.api.ServiceFactory
import app.network.ApiClientFactory
import app.util.LazyFactory
import com.renterio.onboarding.data.remote.raw.AuthorizeEmailRaw
import retrofit2.Call

class AuthorizeEmailApiImpl(
    retrofit: ApiClientFactory
) : AuthorizeEmailApi {

    /**
     * Built by LazyFactory around ServiceFactory with retrofit and 6; every call reads
     * service.value.
     */
    @JvmField
    val service: Lazy<AuthorizeEmailApi> = LazyFactory.create(ServiceFactory(retrofit, 6))

    override fun authorizeEmail(
        clientID: String,
        attribution: String,
        responseType: String,
        email: String,
        codeChallengeMethod: String,
        createUser: String,
        redirectURI: String,
        codeChallenge: String,
    ): Call<AuthorizeEmailRaw> {
        // createUser is passed as the state argument, which the interface sends as the create_user
        // field.
        return service.value.authorizeEmail(
            clientID = clientID,
            attribution = attribution,
            responseType = responseType,
            email = email,
            codeChallengeMethod = codeChallengeMethod,
            state = createUser,
            redirectURI = redirectURI,
            codeChallenge = codeChallenge
        )
    }

}
