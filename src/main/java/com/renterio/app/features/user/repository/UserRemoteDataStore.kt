/*
 * Wraps each UserService call in the inherited onNetworkRequest, passing the unexecuted Call, a
 * mapper from the raw response to its domain model, and an empty raw instance of the response's
 * type.
 */
package com.renterio.app.features.user.repository

import com.renterio.app.features.user.entities.UserRaw
import com.renterio.app.features.user.models.UserDetails
import com.renterio.app.features.user.service.UserService
import com.renterio.user.data.remote.raw.LtvRaw
import com.renterio.user.domain.model.Ltv
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.rest.utils.BaseNetworkRequest

class UserRemoteDataStore(private val userService: UserService) : BaseNetworkRequest() {

    suspend fun getUserDetails() =
        onNetworkRequest(userService.getUser(), { it.toUserDetails() }, UserRaw.empty())

    suspend fun updateUser(params: Map<String, String>) =
        onNetworkRequest(userService.updateUser(params), { it.toUserDetails() }, UserRaw.empty())

    /**
     * The LTV endpoint answers with LtvRaw rather than UserRaw, so the mapper and the empty value
     * both switch to LTV types.
     */
    suspend fun updateUserLtv(ltvRaw: LtvRaw) =
        onNetworkRequest(userService.updateUserLtv(ltvRaw), { it.toLtv() }, LtvRaw.empty())

    suspend fun patchUser(userRaw: UserRaw) =
        onNetworkRequest(userService.patchUser(userRaw), { it.toUserDetails() }, UserRaw.empty())
}
