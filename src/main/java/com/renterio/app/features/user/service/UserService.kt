/*
 * Implements UserApi by forwarding each method to a Retrofit proxy, so callers get the same
 * unexecuted Call objects.
 */
package com.renterio.app.features.user.service

import com.renterio.app.features.user.entities.UserRaw
import com.renterio.user.data.remote.raw.LtvRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class UserService(retrofit: RestClient) : UserApi {
    /**
     * Built on first use, so provideRetrofit and create run once, not at construction.
     */
    private val userApi by lazy {
        retrofit.provideRetrofit().create(UserApi::class.java)
    }

    override fun getUser() = userApi.getUser()

    override fun updateUser(params: Map<String, String>): Call<UserRaw> = userApi.updateUser(params)

    override fun patchUser(user: UserRaw): Call<UserRaw> = userApi.patchUser(user)

    override fun updateUserLtv(ltvRaw: LtvRaw) = userApi.updateUserLtv(ltvRaw)
}
