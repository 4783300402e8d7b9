package com.renterio.pockets.di

import app.deeplink9.InternalPocketDetailsLink
import app.navigation.api.PocketDetailsDestination
import com.renterio.pockets.ui.details.DetailsAction
import com.renterio.pockets.ui.details.PocketStateHelper
import com.renterio.pockets.ui.details.PocketViewModel
import com.renterio.vrp_public.domain.usecases.GetVrpStatusUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * The pocket details screen (PocketFragment), left out of the build with it until its pages (the
 * activity feed and the more information page) compile.
 */
val pocketScreenModule = module {
    // The pocket details screen that the save tab's pocket row opens (its link for the pocket's id),
    // its view model for the view mode of its arguments (DetailsAction: the account, or the money
    // market fund), given on to the state helper that loads the pocket (app/api/DefinitionFactory.kt
    // 15 and 25), and the VRP banner status that the helper reads.
    factory<PocketDetailsDestination> { params -> InternalPocketDetailsLink(params.get()) }
    factory { GetVrpStatusUseCase(get(), get()) }
    factory { params -> PocketStateHelper(get(), get(), get(), get(), get(), get(), get(), params.get()) }
    viewModel { params ->
        val action = params.get<DetailsAction>()
        PocketViewModel(get(), get(parameters = { parametersOf(action) }), get())
    }
}
