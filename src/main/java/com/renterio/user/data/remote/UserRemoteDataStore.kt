package com.renterio.user.data.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.user.data.remote.raw.LtvRaw
import com.renterio.user.data.remote.raw.UserRaw
import com.renterio.user.domain.model.Ltv
import com.renterio.user.domain.model.UserDetails

/**
 * Wraps UserApi and turns each raw response into its domain model.
 */
class UserRemoteDataStore(private val userApi: UserApi) {
    /**
     * Get user details from the server.
     *
     * @return [Either] an instance of [Failure] indicating failure or [Either] an instance of [UserDetails].
     */
    suspend fun getUserDetails(): Either<Failure, UserDetails> = userApi.getUserV2().map { it.toDomain() }

    /**
     * PATCH and PUT both answer with UserRaw, while reads use UserV2Raw; all end as UserDetails.
     */
    suspend fun patchUser(params: UserRaw): Either<Failure, UserDetails> = userApi.patchUser(params).map { it.toUserDetails() }

    suspend fun updateUser(params: Map<String, String>): Either<Failure, UserDetails> = userApi.updateUser(params).map { it.toUserDetails() }
    suspend fun updateUserLtv(params: LtvRaw): Either<Failure, Ltv> = userApi.updateUserLtv(params).map { it.toLtv() }
}
