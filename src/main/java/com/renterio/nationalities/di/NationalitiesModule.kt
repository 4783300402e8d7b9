package com.renterio.nationalities.di

import app.nationalities.repository.NationalityRepository
import app.nationality.CountryRepositoryHolder
import com.renterio.nationalities.data.repository.NationalitiesRepositoryImpl
import com.renterio.nationalities.ui.NationalitiesViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The nationality picker's definitions, as the app's definition factory (app/di5/DefinitionFactory.kt,
 * kinds 6, 8 and 10) builds them: the view model takes the picker type and the preselected
 * nationalities from its parameters (NationalitiesFragment passes uiType, nationalities), and the
 * nationalities come from the app's own list in res/raw.
 */
val nationalitiesModule = module {
    viewModel { params -> NationalitiesViewModel(params.get(), params.getOrNull(), get(), get()) }
    factory { CountryRepositoryHolder(get()) }
    factory<NationalityRepository> { NationalitiesRepositoryImpl(androidContext()) }
}
