/*
 * Bundles an InterestTermsService into a BaseNetworkRequest subclass for network request handling.
 */
package accounts

import com.renterio.rest.utils.BaseNetworkRequest

class InterestTermsRequest(val interestTermsService: InterestTermsService) :
    BaseNetworkRequest()
