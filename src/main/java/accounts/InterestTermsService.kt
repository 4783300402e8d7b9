package accounts

import com.renterio.account.data.remote.raw.InterestTermsRaw

import app.network.ApiClientFactory

import Kx.b_2

class InterestTermsService(
    client: ApiClientFactory,
) : InterestTermsApi {
    /**
     * Built lazily on the first getTerms call; this class only delegates to it.
     */
    private val api: InterestTermsApi by lazy { client.create(InterestTermsApi::class.java) }

    override fun getTerms(interestProduct: String): b_2<InterestTermsRaw> {
        return api.getTerms(interestProduct)
    }

}
