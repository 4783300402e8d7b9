/*
 * Wires the linked-account feature into Koin: screen view models built from caller-supplied
 * parameters, one shared Room database with its DAO and local data store, singleton services and
 * flow factory, and repositories and use cases created fresh on each request. Every bare get() is
 * resolved by the type of the constructor parameter it fills, so each of those types needs a
 * matching definition in the loaded modules. The module must be loaded with an Android application
 * context, because the database definition calls androidApplication().
 */
package com.renterio.app.features.linkedaccount.di

import androidx.room.Room
import com.renterio.app.ExternalTransactionsRepositoryDefinition
import com.renterio.app.ExternalTransactionsServiceDefinition
import com.renterio.app.GetExternalTransactionsUseCaseDefinition
import com.renterio.app.features.banks.models.Institution
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.app.features.linkedaccount.database.LinksDatabase
import com.renterio.app.features.linkedaccount.repository.ExternalAccountsRepository
import com.renterio.app.features.linkedaccount.repository.LinksDataStoreFlowFactory
import com.renterio.app.features.linkedaccount.repository.LinksLocalDataStore
import com.renterio.app.features.linkedaccount.repository.LinksRepository
import com.renterio.app.features.linkedaccount.repository.ReinstateMandateRepository
import com.renterio.app.features.linkedaccount.service.ExternalAccountsService
import com.renterio.app.features.linkedaccount.service.ReinstateMandateService
import com.renterio.app.features.linkedaccount.usecase.ClearLinksUseCase
import com.renterio.app.features.linkedaccount.usecase.GetLinkedAccountUseCase
import com.renterio.app.features.linkedaccount.usecase.GetLinksUseCase
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.app.features.linkedaccount.usecase.ReinstateMandateUseCase
import com.renterio.app.features.linkedaccount.usecase.UnlinkAccountUseCase
import com.renterio.app.features.linkedaccount.usecase.UpdateLinksSortingUseCase
import com.renterio.app.features.linkedaccount.view.viewmodel.LinkedAccountReAuthenticationViewModel
import com.renterio.app.features.linkedaccount.view.viewmodel.LinkedAccountTypeViewModel
import com.renterio.app.features.linkedaccount.view.viewmodel.LinkedAccountViewModel
import com.renterio.app.features.linkedaccount.view.viewmodel.LinkedAccountsViewModel
import com.renterio.app.features.linkedaccount.view.viewmodel.ReinstateDirectDebitViewModel
import com.renterio.app.features.linkedaccount.view.viewmodel.SwitchMainAccountViewModel
import com.renterio.app.features.linkedaccount.view.viewmodel.UnlinkAccountViewModel
import com.renterio.app.features.linkedaccount.view.viewmodel.UnlinkSuccessViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Parameters are read by position from the parametersOf call that requests the view model, so
 * callers must pass externalAccountID, linkID and forceReAuthFlow in this order; only the first
 * two accept null.
 */
val linkedAccountModule = module {
    //region ViewModel
    viewModel { (externalAccountID: String?, linkID: String?, forceReAuthFlow: Boolean) ->
        LinkedAccountViewModel(
            externalAccountID,
            linkID,
            forceReAuthFlow,
        )
    }
    // Both arguments are required here; a caller passing fewer parameters than this destructuring
    // reads fails when the view model is resolved.
    viewModel { (linkedAccount: LinkedAccount, linkID: String) ->
        LinkedAccountReAuthenticationViewModel(linkedAccount, linkID)
    }

    viewModel { (isPrimary: Boolean) -> LinkedAccountTypeViewModel(isPrimary) }

    viewModel { (displayName: String) ->
        ReinstateDirectDebitViewModel(
            displayName
        )
    }

    viewModel { (externalAccountID: String) -> UnlinkAccountViewModel(externalAccountID) }
    viewModel { (institution: Institution) -> UnlinkSuccessViewModel(institution) }
    // The order list is fixed when the view model is created, so a later reorder needs a new
    // parameter or a call into the view model.
    viewModel { (externalAccountsOrder: List<String>) -> LinkedAccountsViewModel(externalAccountsOrder) }
    viewModel { (externalAccountID: String) -> SwitchMainAccountViewModel(externalAccountID) }
    //endregion

    //region Datastorage
    single {
        // Kept as a single so the app uses one Room instance for the file named links-db; as a
        // factory each injection would build its own database object.
        Room.databaseBuilder(
            androidApplication(),
            LinksDatabase::class.java,
            "links-db"
        ).build()
    }

    single {
        // The DAO is taken from that shared database, so every consumer reads and writes the same
        // tables.
        get<LinksDatabase>().linksDao()
    }

    single {
        LinksLocalDataStore(get())
    }

    //endregion

    //region Repositories
    factory<ExternalAccountsRepository> {
        // Bound to the interface type, so consumers ask for ExternalAccountsRepository; factory
        // gives a new instance per injection while the singletons it depends on stay shared.
        ExternalAccountsRepository.ExternalAccountsRepositoryImplementation(get())
    }
    single {
        ExternalAccountsService(get())
    }
    factory<LinksRepository> {
        LinksRepository.LinksRepositoryImplementation(get())
    }

    factory<ReinstateMandateRepository> {
        ReinstateMandateRepository.ReinstateMandateRepositoryImplementation(get())
    }

    //endregion

    //region Services
    single {
        ReinstateMandateService(get())
    }
    //endregion

    //region DataStorageFlowFactories
    single {
        // Both arguments are resolved by constructor type from definitions in this container.
        LinksDataStoreFlowFactory(get(), get())
    }
    //endregion

    //region Usecases
    factory { UpdateLinksSortingUseCase(get()) }
    // Use cases are factories, so each injection gets a new instance and no use case object is
    // shared between view models.
    factory { UnlinkAccountUseCase(get()) }
    factory { GetLinksUseCase(get()) }
    factory { GetPrimaryLinkUseCase(get()) }
    factory { GetLinkedAccountUseCase(get()) }
    factory { ReinstateMandateUseCase(get()) }
    factory { ClearLinksUseCase(get()) }
    //endregion

    // The linked account's transactions (LinkedAccountViewModel's paging source).
    single(definition = ExternalTransactionsServiceDefinition)
    // These definitions come from top-level values; as above, the service is one instance while
    // the repository and use case are recreated on each request.
    factory(definition = ExternalTransactionsRepositoryDefinition)
    factory(definition = GetExternalTransactionsUseCaseDefinition)
}
