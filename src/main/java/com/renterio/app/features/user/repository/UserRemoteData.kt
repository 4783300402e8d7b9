/*
 * Adapts UserRemoteDataStore to the UserDataStore interface by forwarding each call and returning
 * its Either untouched. Two names differ between the layers: updateUserDetails maps to updateUser
 * and patchUserDetails maps to patchUser. No caching or conversion happens here.
 */
package com.renterio.app.features.user.repository

import com.renterio.app.features.user.entities.UserRaw
import com.renterio.app.features.user.models.UserDetails
import com.renterio.user.data.remote.raw.LtvRaw
import com.renterio.user.domain.model.Ltv
import com.renterio.core.Either
import com.renterio.core.Failure

class UserRemoteData constructor(private val remoteData: UserRemoteDataStore) : UserDataStore {

    override suspend fun getUserDetails(): Either<Failure, UserDetails> =
        remoteData.getUserDetails()

    override suspend fun updateUserDetails(params: Map<String, String>): Either<Failure, UserDetails> =
        remoteData.updateUser(params)

    override suspend fun updateUserLtv(ltvRaw: LtvRaw): Either<Failure, Ltv> =
        remoteData.updateUserLtv(ltvRaw)

    override suspend fun patchUserDetails(userRaw: UserRaw): Either<Failure, UserDetails> =
        remoteData.patchUser(userRaw)
}
