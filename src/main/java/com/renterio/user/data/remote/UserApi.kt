package com.renterio.user.data.remote

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.user.data.remote.raw.LtvRaw
import com.renterio.user.data.remote.raw.UserRaw
import com.renterio.user.data.remote.raw.UserV2Raw
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT

/**
 * Paths start with a slash, so Retrofit resolves them against the host and drops any path in the
 * base URL.
 */
interface UserApi {
    /**
     * Get the current user from the server
     *
     * @return [Either] an instance of [Failure] indicating failure or
     *                  [Either] an instance of [UserV2Raw].
     */
    @GET("/v2/user")
    suspend fun getUserV2(): Either<Failure, UserV2Raw>

    /**
     * Sends the whole map as the body; patchUser below sends a UserRaw instead.
     */
    @PUT("/v1/user")
    suspend fun updateUser(
        @Body params: Map<String, String>
    ): Either<Failure, UserRaw>

    @PUT("/v1/user/meta")
    suspend fun updateUserLtv(
        @Body ltvRaw: LtvRaw
    ): Either<Failure, LtvRaw>


    @PATCH("/v1/user")
    suspend fun patchUser(
        @Body user: UserRaw
    ): Either<Failure, UserRaw>


}
