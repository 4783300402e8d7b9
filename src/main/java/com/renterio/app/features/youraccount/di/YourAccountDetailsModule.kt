package com.renterio.app.features.youraccount.di

import com.renterio.app.UpdateDetailsViewModelDefinition
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The your-account screens that are in the build, with the app's own definitions: the update
 * details view model (com.renterio.app.UpdateDetailsViewModelDefinition), which takes its use cases
 * (GetUserUseCase, UserUpdateUseCase, SharedPrefsUseCase) from Koin itself. The app's full
 * yourAccountModule (com/renterio/app/YourAccountModule.kt) names view models of another version
 * and compiles only once they do; until then the start registers this module.
 */
val yourAccountDetailsModule: Module = module {
    viewModel(definition = UpdateDetailsViewModelDefinition)
}
