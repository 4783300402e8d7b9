package accounts

import Ox.f_2

import com.renterio.account.data.remote.raw.InterestInformationRaw

import Kx.b_2

interface InterestInfoApi {
    /**
     * Path is written without a leading slash, unlike the account endpoints.
     */
    @f_2("v1/interest/info")
    fun getInfo(): b_2<InterestInformationRaw>
}
