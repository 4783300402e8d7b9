package com.renterio.regulars_impl.di

import androidx.room.Room
import app.deeplink11.RegularsDeepLink
import app.navigation.api.EditRegularDestination
import app.network.ApiClientFactory
import app.regulars.api.RegularsApi
import app.regulars.repository.RegularRepository
import app.regulars.usecase.GetRegularExpense
import app.regulars.usecase.RegularRepositoryHolder
import app.regulars.usecase.RegularRepositoryHolderSecond
import app.regulars.usecase.UpdateRegularExpense
import app.regulars.usecase.UpdateRegularExpenseById
import com.renterio.regulars_impl.data.RegularsRepositoryImpl
import com.renterio.regulars_impl.data.local.RegularsLocalDataSource
import com.renterio.regulars_impl.data.local.database.RegularExpensesDatabase
import com.renterio.regulars_impl.ui.viewmodels.CategoryViewModel
import com.renterio.regulars_impl.ui.viewmodels.EditRegularViewModel
import com.renterio.regulars_impl.ui.viewmodels.RegularsResolverViewModel
import com.renterio.regulars_impl.ui.viewmodels.RegularsViewModel
import com.renterio.regulars_impl.ui.viewmodels.RegularViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import regulars.data.RegularExpenseDao
import usecases.DeleteRegularExpense
import com.renterio.app.features.regulars.usecase.DeleteRegularsUseCase

/**
 * The regular payments (bills tracker) definitions, as the tree's regulars module registers them
 * (app/core/keys/DiModuleFunction.kt kind 0 with app/di/ModuleDefinition.kt kinds 1 to 16); those
 * files mix other parts' definitions and stay out of the build. Database and DAO are singles,
 * everything else a factory. ClearDataBasesUseCase (splash unlock module) takes its
 * RegularRepository from here.
 */
val regularsModule = module {
    single {
        Room.databaseBuilder(androidApplication(), RegularExpensesDatabase::class.java, "regulars-db")
            .build()
    }
    single<RegularExpenseDao> { get<RegularExpensesDatabase>().regularExpenseDao() }
    factory { RegularsLocalDataSource(get<RegularExpenseDao>()) }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(RegularsApi::class.java) }
    factory<RegularRepository> { RegularsRepositoryImpl(get<RegularsLocalDataSource>(), get<RegularsApi>()) }
    // The deep link into the regulars screens: a regular's id (or null) and whether to edit.
    factory { (regularId: String?, edit: Boolean) -> RegularsDeepLink(regularId, edit) }
    // The spend tab's Add bill (an empty bill tracker): the link that creates a new regular.
    factory<EditRegularDestination> { RegularsDeepLink(null, true) }
    factory { RegularRepositoryHolder(get<RegularRepository>()) }
    factory { RegularRepositoryHolderSecond(get<RegularRepository>()) }
    factory { GetRegularExpense(get<RegularRepository>()) }
    // The log-out clears the regulars kept (LoginDetailsViewModel).
    factory { DeleteRegularsUseCase(get()) }
    factory { UpdateRegularExpense(get<RegularRepository>()) }
    factory { UpdateRegularExpenseById(get<RegularRepository>()) }
    factory { DeleteRegularExpense(get<RegularRepository>()) }
    viewModel { RegularsViewModel(get(), get()) }
    // The regular's id comes from the screen (null when a new regular is created); the saved
    // state handle from the view model's owner.
    viewModel { params ->
        EditRegularViewModel(
            regularId = params.getOrNull<String>(),
            getRegularUseCase = get(),
            updateRegularUseCase = get(),
            createNewRegularUseCase = get(),
            deleteRegularUseCase = get(),
            savedStateHandle = get(),
        )
    }
    viewModel { CategoryViewModel() }
    // A regular's details: the id comes from the screen's navigation argument.
    viewModel { (regularId: String) -> RegularViewModel(regularId) }
    viewModel { (regularId: String?, resolved: Boolean) -> RegularsResolverViewModel(regularId, resolved) }
}
