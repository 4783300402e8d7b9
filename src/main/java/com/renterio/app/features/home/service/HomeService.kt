/*
 * Implements HomeApi by forwarding the home page call to a Retrofit proxy that is created lazily
 * from the RestClient.
 */
package com.renterio.app.features.home.service

import com.renterio.app.features.home.entities.HomePageRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class HomeService(retrofit: RestClient) : HomeApi {

    private val homeApi: HomeApi by lazy {
        retrofit.provideRetrofit().create(HomeApi::class.java)
    }

    override fun getHomePage(): Call<HomePageRaw> = homeApi.getHomePage()
}
