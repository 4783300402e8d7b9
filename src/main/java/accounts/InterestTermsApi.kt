package accounts

import Ox.f_2
import Ox.s_2

import com.renterio.account.data.remote.raw.InterestTermsRaw

import Kx.b_2

interface InterestTermsApi {
    /**
     * Path has no leading slash, like the interest info endpoint.
     */
    @f_2("v1/interest/{product}/terms")
    fun getTerms(
        @s_2("product") interestProduct: String,
    ): b_2<InterestTermsRaw>
}
