/*
 * Describes the interest-terms endpoint, which is keyed by a product string placed in the URL
 * path.
 */
package accounts

import retrofit2.http.GET
import retrofit2.http.Path

import com.renterio.account.data.remote.raw.InterestTermsRaw

import retrofit2.Call

interface InterestTermsApi {
    /**
     * The path is relative (no leading slash), and the method returns an unexecuted Call.
     */
    @GET("v1/interest/{product}/terms")
    fun getTerms(
        @Path("product") interestProduct: String,
    ): Call<InterestTermsRaw>
}
