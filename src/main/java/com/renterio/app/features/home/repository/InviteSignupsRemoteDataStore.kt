/*
 * Fetches invite signups from InviteService through onNetworkRequest, mapping each response item
 * with toInviteSignups and using an empty list as the default.
 */
package com.renterio.app.features.home.repository

import com.renterio.app.features.home.service.InviteService
import com.renterio.rest.utils.BaseNetworkRequest

class InviteSignupsRemoteDataStore(
    private val inviteService: InviteService
) : BaseNetworkRequest() {

    suspend fun getInviteSignups() = onNetworkRequest(
        request = inviteService.getInviteSignups(),
        transform = { response -> response.map { invite -> invite.toInviteSignups() } },
        default = emptyList()
    )
}
