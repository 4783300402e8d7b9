package com.renterio.crypto_impl.data

import com.renterio.crypto_impl.data.remote.CryptoRemoteDataSource
import crypto.CryptoRepository
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val dataModule = module {
    factoryOf(::CryptoRemoteDataSource)
    // A new repository is created per injection and resolved through the CryptoRepository
    // interface.
    factoryOf(::CryptoRepositoryImpl) { bind<CryptoRepository>() }
}
