/*
 * Extends BaseNetworkRequest and holds a LinkingOverviewService, adding no methods.
 */
package overview

import com.renterio.rest.utils.BaseNetworkRequest

internal class LinkingOverviewRequest(val linkingOverviewService: LinkingOverviewService) :
    BaseNetworkRequest()
