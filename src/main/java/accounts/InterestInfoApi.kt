/*
 * Describes the interest-information endpoint as a plain, non-suspending Retrofit call.
 */
package accounts

import retrofit2.http.GET

import com.renterio.account.data.remote.raw.InterestInformationRaw

import retrofit2.Call

interface InterestInfoApi {
    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root; the caller must execute or enqueue the returned Call.
     */
    @GET("v1/interest/info")
    fun getInfo(): Call<InterestInformationRaw>
}
