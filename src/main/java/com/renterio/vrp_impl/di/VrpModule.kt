package com.renterio.vrp_impl.di

import app.network.ApiClientFactory
import com.renterio.vrp_impl.data.VrpMandateRepositoryImpl
import mandate.api.MandateRemoteApi
import mandate.api.MandateRepository
import org.koin.dsl.module

/**
 * The variable recurring payment mandates' API and repository, as app/di2/DefinitionLambda.kt
 * builds them (kinds 4, 5). One repository: it keeps the limits the user picked between screens.
 */
val vrpModule = module {
    factory<MandateRemoteApi> { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(MandateRemoteApi::class.java) }
    single<MandateRepository> { VrpMandateRepositoryImpl(get()) }
}
