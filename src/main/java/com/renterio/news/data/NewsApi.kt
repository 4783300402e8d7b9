package com.renterio.news.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.news.data.raw.NewsResponseRaw
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The news of an instrument, by its key (a stock's or coin's symbol, a fund's product id).
 */
interface NewsApi {
    @GET("/v1/news/{key}")
    suspend fun getNews(@Path("key") key: String): Either<Failure, NewsResponseRaw>
}
