package overview

import Ox.f_2
import Kx.b_2

import com.renterio.user_overview_impl.data.remote.raw.LinkingOverviewRaw

/**
 * Returns one linking overview object, not a list.
 */
interface LinkingOverviewService {
    @f_2("/v1/linking_overview")
    fun fetchLinkingOverview(): b_2<LinkingOverviewRaw>

}
