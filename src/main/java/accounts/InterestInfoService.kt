package accounts

import com.renterio.account.data.remote.raw.InterestInformationRaw as Raw

import app.network.ApiClientFactory

import Kx.b_2

class InterestInfoService(client: ApiClientFactory) :
    InterestInfoApi {
    /**
     * Created from the client on first use, not when the service is constructed.
     */
    private val api: InterestInfoApi by lazy { client.create(InterestInfoApi::class.java) }

    override fun getInfo(): b_2<Raw> {
        return api.getInfo()
    }
}
