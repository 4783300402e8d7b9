/*
 * Koin wiring that builds the Retrofit crypto API, the remote data source and the repository, each
 * as a factory, so every injection gets a new instance.
 */
package com.renterio.crypto_impl.data

import com.renterio.crypto_impl.data.remote.CryptoRemoteApi
import com.renterio.crypto_impl.data.remote.CryptoRemoteDataSource
import app.network.ApiClientFactory
import crypto.CryptoRepository
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val dataModule = module {
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(CryptoRemoteApi::class.java) }
    factoryOf(::CryptoRemoteDataSource)
    // bind exposes the implementation under the CryptoRepository interface.
    factoryOf(::CryptoRepositoryImpl) { bind<CryptoRepository>() }
}
