package com.renterio.home.di

import com.renterio.home.ui.privacy.PrivacyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The home screen's privacy mode screen (HomePrivacyFragment), made as the app's own definition
 * makes it (app/di5/DefinitionFactory.kt kind 28). That dispatcher also defines every other part's
 * classes and compiles only once all of them do.
 */
val homePrivacyModule = module {
    viewModel { PrivacyViewModel(get()) }
}
