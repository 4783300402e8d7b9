package com.renterio.vrp_impl.di

import app.navigation.api.VrpFlowDependency
import app.network.ApiClientFactory
import com.renterio.vrp.ui.navigation.IntroSource
import com.renterio.vrp.ui.navigation.VrpIntroLink
import com.renterio.vrp_impl.data.VrpMandateRepositoryImpl
import mandate.api.MandateRemoteApi
import com.renterio.vrp_impl.ui.intro.IntroViewModel
import mandate.api.MandateRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The variable recurring payment mandates' API and repository, as app/di2/DefinitionLambda.kt
 * builds them (kinds 4, 5): one repository, which keeps the limits the user picked between screens.
 * The intro's link (VrpFlowDependency, asked for with or without its IntroSource) and view model.
 */
val vrpModule = module {
    factory<MandateRemoteApi> { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(MandateRemoteApi::class.java) }
    single<MandateRepository> { VrpMandateRepositoryImpl(get()) }
    factory<VrpFlowDependency> { params -> VrpIntroLink(params.getOrNull<IntroSource>() ?: IntroSource.OTHER) }
    viewModel { (source: String) -> IntroViewModel(get(), source) }
}
