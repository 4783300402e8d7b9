/*
 * Unlinks an external account through the base network-request helper, after forcing both caches
 * to refresh.
 */
package com.renterio.app.features.linkedaccount.data

import app.linkedaccounts.api.LinkedAccountsUnlinkService
import app.lookup.data.LookupRepository
import com.renterio.banks_impl.data.remote.RefreshTimer
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest
import tracking.CacheMechanism

class LinksSyncRequest(
    private val service: LinkedAccountsUnlinkService,
    private val linksCachePolicy: RefreshTimer,
    private val linkingOverviewCacheMechanism: CacheMechanism,
) : BaseNetworkRequest(), LookupRepository {

    override suspend fun lookup(params: String): Either<Failure, Unit> {
        // Both flags are set before the call and stay set whether or not the unlink succeeds.
        linksCachePolicy.active = true
        linkingOverviewCacheMechanism.forced = true
        // The success body is ignored, so success yields only Unit.
        return onNetworkRequest(service.unlinkExternalAccount(params), onSuccess = { }, identifier = "")
    }
}
