/*
 * Wires the regular-expenses feature into Koin, from storage up to view models. The database is
 * built once from the application context, and its DAO feeds the cache store. The cache and remote
 * stores are combined in one data-store factory, which every use case receives. The singleton use
 * cases are then injected into view models, which Koin scopes to each screen's lifecycle.
 * Dispatchers are looked up by the "IO" qualifier, so the dispatcher has to be registered under
 * exactly that name.
 */
package com.renterio.app

import com.renterio.app.features.regulars.database.RegularExpensesDatabase
import com.renterio.app.features.regulars.database.RegularsDao
import com.renterio.app.features.regulars.repository.RegularsCacheDataStore
import com.renterio.app.features.regulars.repository.RegularsDataStoreFactory
import com.renterio.app.features.regulars.repository.RegularsRemoteDataStore
import com.renterio.app.features.regulars.service.RegularsService
import com.renterio.app.features.regulars.usecase.CreateNewRegularUseCase
import com.renterio.app.features.regulars.usecase.DeleteRegularUseCase
import com.renterio.app.features.regulars.usecase.DeleteRegularsUseCase
import com.renterio.app.features.regulars.usecase.GetRegularUseCase
import com.renterio.app.features.regulars.usecase.GetRegularsUseCase
import com.renterio.app.features.regulars.usecase.UpdateRegularUseCase
import com.renterio.app.features.regulars.view.viewmodels.EditRegularViewModel
import com.renterio.app.features.regulars.view.viewmodels.RegularViewModel
import com.renterio.app.features.regulars.view.viewmodels.RegularsViewModel
import com.renterio.app.features.regulars.view.viewmodels.SelectCategoryViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val regularsModule = module {

    // region Storage

    single { RegularExpensesDatabase.newInstance(context = androidApplication()) }
    // Reading the DAO from the shared database means every consumer of RegularsDao uses the same
    // database instance.
    single<RegularsDao> { get<RegularExpensesDatabase>().regularsDao }

    single { RegularsCacheDataStore(regularsDao = get()) }
    // Without the "IO" qualifier, get() would look for an unqualified dispatcher instead of the
    // one registered under that name.
    single { RegularsRemoteDataStore(ioDispatcher = get(qualifier = named("IO")), restApi = get()) }
    single {
        // The use cases below reach the cache and remote stores only through this factory, which
        // also receives auth and the IO dispatcher.
        RegularsDataStoreFactory(
            cacheDataStore = get(), remoteDataStore = get(), auth = get(),
            dispatcher = get(qualifier = named("IO")), testDataStoreOverride = null
        )
    }

    single { RegularsService(restApi = get()) }

    // endregion

    // region UseCases

    single { UpdateRegularUseCase(regularsDataStoreFactory = get()) }

    single { CreateNewRegularUseCase(regularsDataStoreFactory = get()) }

    single { GetRegularsUseCase(regularsDataStoreFactory = get()) }

    // Of the use cases, only this one takes the IO dispatcher directly.
    single { GetRegularUseCase(regularsDataStoreFactory = get(), ioDispatcher = get(qualifier = named("IO"))) }

    single { DeleteRegularsUseCase(regularsDataStoreFactory = get()) }

    single { DeleteRegularUseCase(regularsDataStoreFactory = get()) }

    // endregion

    // region ViewModels

    viewModel { RegularsViewModel(getRegularsUseCase = get(), deleteRegularsUseCase = get()) }

    viewModel {
        // Each new RegularViewModel gets the same singleton use-case instances, so they must not
        // hold per-screen state.
        RegularViewModel(
            createNewRegularUseCase = get(),
            updateRegularUseCase = get(),
            getRegularUseCase = get(),
            deleteRegularUseCase = get(),
        )
    }

    // These view models take no injected dependencies.
    viewModel { EditRegularViewModel() }

    viewModel { SelectCategoryViewModel() }

    // endregion
}
