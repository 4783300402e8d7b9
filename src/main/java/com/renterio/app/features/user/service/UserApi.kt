/*
 * Declares the Retrofit endpoints for the user resource: get, full update and partial update on
 * one path, plus a separate meta path for LTV.
 */
package com.renterio.app.features.user.service

import com.renterio.app.features.user.entities.UserRaw
import com.renterio.user.data.remote.raw.LtvRaw
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT

interface UserApi {

    @GET(USER)
    fun getUser(): Call<UserRaw>

    @PUT(USER)
    fun updateUser(@Body params: Map<String, String>): Call<UserRaw>

    /**
     * Targets the meta path and returns LtvRaw, not UserRaw.
     */
    @PUT(USER_META)
    fun updateUserLtv(@Body ltvRaw: LtvRaw): Call<LtvRaw>

    @PATCH(USER)
    fun patchUser(@Body user: UserRaw): Call<UserRaw>
}

// endpoints
private const val USER = "/v1/user"
private const val USER_META = "/v1/user/meta"
