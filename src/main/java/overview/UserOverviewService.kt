/*
 * Retrofit interface for the user overview: a feature-status call and two overview calls, the main
 * one and a fallback, which take identical parameters and both return UserOverviewRaw.
 */
package overview

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

import com.renterio.rest.entities.GenericListDataRaw
import com.renterio.user_overview_impl.data.remote.raw.FeatureStatusRaw
import com.renterio.user_overview_impl.data.remote.raw.FeatureTypeRaw
import com.renterio.user_overview_impl.data.remote.raw.TypeRaw
import com.renterio.user_overview_impl.data.remote.raw.UserOverviewRaw

/**
 * Keeps the List parameters free of Java wildcard types in the compiled signatures that Retrofit
 * reads.
 */
@JvmSuppressWildcards
interface UserOverviewService {
    /**
     * Each list entry adds its own features query parameter, so two types send features twice, and
     * an empty list sends none.
     */
    @GET("/v1/overview/status")
    fun fetchFeatureStatus(@Query("features") params: List<TypeRaw>): Call<GenericListDataRaw<FeatureStatusRaw>>

    /**
     * isV4Home is sent as is_home_v4=true or false.
     */
    @GET("/v1/overview")
    fun fetchUserOverview(
        @Query("features") params: List<FeatureTypeRaw>, @Query(
            "is_home_v4"
        ) isV4Home: Boolean
    ): Call<UserOverviewRaw>

    @GET("/v1/overview/fallback")
    fun fetchFallbackOverview(
        @Query("features") params: List<FeatureTypeRaw>, @Query(
            "is_home_v4"
        ) isV4Home: Boolean
    ): Call<UserOverviewRaw>
}
