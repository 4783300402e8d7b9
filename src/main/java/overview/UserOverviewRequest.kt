/*
 * Holds a UserOverviewService on top of BaseNetworkRequest, and its companion turns domain
 * FeatureType values into the FeatureTypeRaw values that the service's query parameters take.
 */
package overview

import com.renterio.rest.utils.BaseNetworkRequest
import com.renterio.user_overview.domain.models.FeatureType
import com.renterio.user_overview_impl.data.remote.raw.FeatureTypeRaw

class UserOverviewRequest(val service: UserOverviewService) : BaseNetworkRequest() {

    companion object {
        fun toRawFeatureTypes(providers: List<FeatureType>): List<FeatureTypeRaw> {
            return providers.map { provider ->
                when (provider) {
                    FeatureType.SAVINGS -> FeatureTypeRaw.SAVINGS
                    FeatureType.INVESTMENTS -> FeatureTypeRaw.INVESTMENTS
                    FeatureType.PENSIONS -> FeatureTypeRaw.PENSIONS
                    FeatureType.CRYPTO -> FeatureTypeRaw.CRYPTO
                    FeatureType.CARD -> FeatureTypeRaw.CARD
                }
            }
        }
    }
}
