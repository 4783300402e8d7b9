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
import deeplink.linkedaccount.LinkedAccountDeepLink
import app.navigation.api.LinkedAccountLink
import app.navigation.api.BanksInstitutionBinding
import com.renterio.banks_impl.ui.institutionlist.InstitutionListDeepLink
import app.banking.repository.TransactionDataSource
import com.renterio.banks_impl.data.ExternalTransactionsRepositoryImpl
import com.renterio.banks_impl.data.remote.ExternalTransactionsRemoteDataSource
import com.renterio.banks_impl.data.remote.TransactionsApi
import com.renterio.banks_impl.domain.ExternalTransactionsPagingSource
import navigation.ManuallyLinkedAccountDestination
import api.ManualFundingSourceApi
import app.taldavan.VelleRenSourceRepository
import com.renterio.manual_linking.data.VelleRenSourceRepositoryImpl
import com.renterio.manual_linking.domain.usecases.SubmitVelleRenSourceDetailsUseCase
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module
import com.renterio.banks.domain.models.OtpAuth
import com.renterio.banks.domain.models.ScaMethod
import com.renterio.banks_impl.ui.linkingcheck.LinkingCheckViewModel
import com.renterio.banks_impl.ui.linkingcheck.LinkingData
import com.renterio.banks_impl.ui.linkingfailure.LinkingFailedViewModel
import com.renterio.banks.domain.models.ConsentedError
import com.renterio.support.usecase.IntercomHolder
import io.intercom.android.sdk.Intercom
import com.renterio.banks_impl.ui.otp.sms.SmsOtpViewModel
import com.renterio.banks_impl.ui.otp.touch.InstitutionTouchOtpViewModel
import institutions.InstitutionsRepositoryWrapper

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
    // A linked account's page by its id (app/linkedaccount/di/DefinitionDispatcher.kt 3).
    factory<LinkedAccountLink> { params -> LinkedAccountDeepLink(params.getOrNull<String>()) }
    // The institution list's link (app/di/definitions/DefinitionFactory.kt 9: include all, for a
    // funding source, origin); callers hand on the origin alone or include all alone, the graph's
    // defaults stand for the rest.
    factory<BanksInstitutionBinding> { params ->
        InstitutionListDeepLink(params.getOrNull<Boolean>() ?: false, true, params.getOrNull<String>())
    }
    // The linked banks' transactions (app/config/ModuleDefinitionFactory.kt 20, 21, 23, 24).
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(TransactionsApi::class.java) }
    factory { ExternalTransactionsPagingSource(get()) }
    factory { ExternalTransactionsRemoteDataSource(get()) }
    factory<TransactionDataSource> { ExternalTransactionsRepositoryImpl(get(), get()) }
    // The bank's one-time code screens, SMS and touch, which send the code or the approval through
    // the consent repository (app/di/definitions/DefinitionFactory.kt 1 and 3, and
    // app/config/ModuleDefinitionFactory.kt's last case: the OtpAuth, then the bank's name).
    factory { InstitutionsRepositoryWrapper(get()) }
    viewModel { params ->
        SmsOtpViewModel(get(), get(), params.elementAt<String>(1, String::class), params.elementAt<OtpAuth>(0, OtpAuth::class), get())
    }
    viewModel { params ->
        InstitutionTouchOtpViewModel(params.elementAt<String>(1, String::class), get(), get(),
            params.elementAt<OtpAuth>(0, OtpAuth::class), params.elementAt<List<ScaMethod>>(2, List::class), get())
    }
    // The linking check on the bank's return, which opens the one-time code screen by the bank's
    // method (app/config/ModuleDefinitionFactory.kt 27: the LinkingData is the parameter).
    viewModel { params ->
        LinkingCheckViewModel(get(), get(), get(), params.elementAt<LinkingData>(0, LinkingData::class), get())
    }
    // The linking check's error step: the bank's name and logo and the error, as
    // LinkingCheckFragmentDirections.error hands them on (app/config/ModuleDefinitionFactory.kt 28),
    // and the support chat that its chat button opens (app/di21/ModuleDefinition.kt 18).
    viewModel { params ->
        LinkingFailedViewModel(params.elementAt<String>(0, String::class), params.elementAt<String>(1, String::class),
            params.elementAt<ConsentedError>(2, ConsentedError::class), get(), get(), get(), get(), get())
    }
    factory { IntercomHolder(Intercom.client()) }
}
