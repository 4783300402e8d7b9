package overview

import Kx.b_2
import Ox.f_2
import Ox.t_2

import com.renterio.rest.entities.GenericListDataRaw
import com.renterio.user_overview_impl.data.remote.raw.FeatureStatusRaw
import com.renterio.user_overview_impl.data.remote.raw.FeatureTypeRaw
import com.renterio.user_overview_impl.data.remote.raw.TypeRaw
import com.renterio.user_overview_impl.data.remote.raw.UserOverviewRaw

interface UserOverviewService {
    /**
     * Takes TypeRaw values, while the overview calls take FeatureTypeRaw.
     */
    @f_2("/v1/overview/status")
    fun fetchFeatureStatus(@t_2("features") params: List<TypeRaw>): b_2<GenericListDataRaw<FeatureStatusRaw>>

    @f_2("/v1/overview")
    fun fetchUserOverview(
        @t_2("features") params: List<FeatureTypeRaw>, @t_2(
            "is_home_v4"
        ) isV4Home: Boolean
    ): b_2<UserOverviewRaw>

    /**
     * Same query parameters and result type as fetchUserOverview, but a different path.
     */
    @f_2("/v1/overview/fallback")
    fun fetchFallbackOverview(
        @t_2("features") params: List<FeatureTypeRaw>, @t_2(
            "is_home_v4"
        ) isV4Home: Boolean
    ): b_2<UserOverviewRaw>
}
