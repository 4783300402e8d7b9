/*
 * Implements SplitterApi by delegating to a Retrofit proxy created lazily from the RestClient.
 * Each method only returns a Call and sends no request until the caller executes it.
 */
package com.renterio.app.features.brain.service

import com.renterio.app.features.brain.entities.SplitterRaw
import com.renterio.rest.RestClient
import retrofit2.Call

class SplitterService(retrofit: RestClient) : SplitterApi {
    /**
     * Lazy, so the proxy is built once, on first request.
     */
    private val splitterApi by lazy { retrofit.provideRetrofit().create(SplitterApi::class.java) }

    override fun getSplitter(): Call<SplitterRaw> = splitterApi.getSplitter()

    override fun updateSplitter(
        id: String, params: Map<String, String>
    ): Call<SplitterRaw> = splitterApi.updateSplitter(id, params)

    override fun updateSplitter(
        id: String, splitterRaw: SplitterRaw
    ): Call<SplitterRaw> = splitterApi.updateSplitter(id, splitterRaw)
}
