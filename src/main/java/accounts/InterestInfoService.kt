/*
 * Implements InterestInfoApi by forwarding each call to a Retrofit proxy, built lazily from
 * ApiClientFactory with an empty list argument.
 */
package accounts

import com.renterio.account.data.remote.raw.InterestInformationRaw as Raw

import app.network.ApiClientFactory

import retrofit2.Call

class InterestInfoService(client: ApiClientFactory) :
    InterestInfoApi {
    /**
     * The proxy is created on first use and then reused by every later call.
     */
    private val api: InterestInfoApi by lazy { client.createApiRetrofit(emptyList()).create(InterestInfoApi::class.java) }

    override fun getInfo(): Call<Raw> {
        return api.getInfo()
    }
}
