package com.renterio.app

import com.renterio.app.features.banks.repository.BankLinksRepository
import com.renterio.app.features.banks.service.LinksService
import com.renterio.app.features.banks.usecase.GetBankLinksUseCase
import com.renterio.rest.RestClient
import androidx.room.Room
import app.banking.repository.BankConsentRepository
import app.banking.repository.ConnectionStateSource
import app.linkedaccounts.api.LinkedAccountsApi
import app.network.ApiClientFactory
import com.renterio.app.features.linkedaccount.data.LinksRepositoryImplementation
import com.renterio.banks.domain.usecases.GetLinkedAccountUseCase
import com.renterio.banks_impl.data.InstitutionsRepositoryImpl
import com.renterio.banks_impl.data.local.InstitutionDatabase
import com.renterio.banks_impl.data.local.InstitutionLocalDataSource
import com.renterio.banks_impl.data.local.LinksLocalDataStore
import com.renterio.banks_impl.data.remote.BankConsentApi
import com.renterio.banks_impl.data.local.database.LinksDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import com.renterio.app.features.linkedaccount.ui.manualLinkedAccount.ManualLinkedAccountViewModel
import deeplink.linkedaccount.ManualLinkedAccountDeepLink
import navigation.ManuallyLinkedAccountDestination
import api.ManualFundingSourceApi
import app.taldavan.VelleRenSourceRepository
import com.renterio.manual_linking.data.VelleRenSourceRepositoryImpl
import com.renterio.manual_linking.domain.usecases.SubmitVelleRenSourceDetailsUseCase
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

internal object LinksModuleDefinitions : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single {
            val bankLinksRepository: BankLinksRepository = get()
            GetBankLinksUseCase(bankLinksRepository)
        }

        module.single {
            val link: RestClient = get()
            LinksService(link)
        }

        // factory, unlike the singles above, builds a new repository on each get; the singleton
        // use case keeps only the first one.
        module.factory<BankLinksRepository> {
            val linkService: LinksService = get()
            BankLinksRepository.BankLinksNetworkCall(linkService)
        }
    }
}

/** Adds the bank links definitions ([LinksModuleDefinitions]) to the module being built. */
fun Module.linksModuleDeclaration() = LinksModuleDefinitions(this)

val linksModule = module {
    linksModuleDeclaration()
    // The linked accounts' store and repository, as app/linkedaccount/di/DefinitionDispatcher.kt
    // (ids 2, 13 to 15, 18, 20) defines them.
    single { Room.databaseBuilder(androidApplication(), LinksDatabase::class.java, "links-db").build() }
    single { get<LinksDatabase>().getLinksDao() }
    factory { LinksLocalDataStore(get()) }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(LinkedAccountsApi::class.java) }
    factory<ConnectionStateSource> { LinksRepositoryImplementation(get(), get()) }
    factory { GetLinkedAccountUseCase(get()) }
    // The banks' consents and the institutions kept on the device, which the log-out clears
    // (app/di/modules2/ModuleLambda.kt 6).
    single { Room.databaseBuilder(androidApplication(), InstitutionDatabase::class.java, "institutions-db").build() }
    factory { InstitutionLocalDataSource(get<InstitutionDatabase>().getInstitutionDao()) }
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(BankConsentApi::class.java) }
    factory<BankConsentRepository> { InstitutionsRepositoryImpl(Dispatchers.IO, get(), get()) }
    // A manually linked account's page and its link (app/linkedaccount/di/DefinitionDispatcher.kt 5, 10).
    factory<ManuallyLinkedAccountDestination> { ManualLinkedAccountDeepLink() }
    viewModel { ManualLinkedAccountViewModel(Dispatchers.IO, get(), get()) }
    // A bank account linked by hand: its details sent to the backend after the rules' checks.
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(ManualFundingSourceApi::class.java) }
    factory<VelleRenSourceRepository> { VelleRenSourceRepositoryImpl(Dispatchers.IO, get()) }
    factory { SubmitVelleRenSourceDetailsUseCase(get(), get()) }
}
