package overview

import com.renterio.rest.utils.BaseNetworkRequest

/**
 * Only stores the service; all other behavior comes from BaseNetworkRequest.
 */
class LinkingOverviewRequest(val service: LinkingOverviewService) :
    BaseNetworkRequest()
