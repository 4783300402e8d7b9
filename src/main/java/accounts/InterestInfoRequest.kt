/*
 * Bundles an InterestInfoService into a BaseNetworkRequest subclass for network request handling.
 */
package accounts

import com.renterio.rest.utils.BaseNetworkRequest

class InterestInfoRequest(val interestService: InterestInfoService) : BaseNetworkRequest()
