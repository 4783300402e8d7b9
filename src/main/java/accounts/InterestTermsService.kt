/*
 * Implements InterestTermsApi by delegating to a Retrofit proxy built lazily by ApiClientFactory,
 * passing the product string through unchanged.
 */
package accounts

import com.renterio.account.data.remote.raw.InterestTermsRaw

import app.network.ApiClientFactory

import retrofit2.Call

class InterestTermsService(
    client: ApiClientFactory,
) : InterestTermsApi {
    /**
     * The Retrofit instance and proxy are built once, on the first getTerms call, and are not
     * rebuilt on later calls.
     */
    private val api: InterestTermsApi by lazy { client.createApiRetrofit(emptyList()).create(InterestTermsApi::class.java) }

    override fun getTerms(interestProduct: String): Call<InterestTermsRaw> {
        return api.getTerms(interestProduct)
    }

}
