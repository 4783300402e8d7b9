/*
 * Retrofit interface whose single GET returns an unexecuted Call parsed as LinkingOverviewRaw.
 */
package overview

import retrofit2.Call
import retrofit2.http.GET

import com.renterio.user_overview_impl.data.remote.raw.LinkingOverviewRaw

internal interface LinkingOverviewService {
    @GET("/v1/linking_overview")
    fun fetchLinkingOverview(): Call<LinkingOverviewRaw>

}
