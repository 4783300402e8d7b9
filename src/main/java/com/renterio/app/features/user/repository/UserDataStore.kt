/*
 * Declares the suspending user operations a data source offers. Each returns an Either, with a
 * Failure on the left and the user details or Ltv on the right.
 */
package com.renterio.app.features.user.repository

import com.renterio.app.features.user.entities.UserRaw
import com.renterio.app.features.user.models.UserDetails
import com.renterio.user.data.remote.raw.LtvRaw
import com.renterio.user.domain.model.Ltv
import com.renterio.core.Either
import com.renterio.core.Failure

interface UserDataStore {
    suspend fun getUserDetails(): Either<Failure, UserDetails>
    suspend fun patchUserDetails(userRaw: UserRaw): Either<Failure, UserDetails>
    suspend fun updateUserDetails(params: Map<String, String>): Either<Failure, UserDetails>
    suspend fun updateUserLtv(ltvRaw: LtvRaw): Either<Failure, Ltv>
}
