/*
 * ModuleLambda is one callable whose integer id picks one of three kinds of work: Koin module
 * bodies that register definitions on a Module, options blocks that add a secondary binding type
 * to a BeanDefinition, and mappers that turn raw response objects into domain models or test a
 * value. invoke takes an untyped input and casts it to whatever the chosen id expects. Passing the
 * wrong kind of input for an id therefore fails with a cast exception rather than being ignored.
 * Module bodies and options blocks return Unit, and mappers return their result. The id is the
 * only state, so two instances built with the same id behave identically.
 */
package app.di.modules2

import account.interest.dao.AccountDao
import account.interest.dao.InterestProductDao
import account.interest.dao.InterestTermsDao
import accounts.AccountApi
import accountremote.AccountDefaultRemoteDataSource
import accountremote.AccountRemoteDataSource
import accounts.InterestInfoService
import accounts.InterestTermsService
import statements.AccountRepository
import statements.InterestRepository
import accountrepository.InterestTermsRepository
import android.view.View
import appconfig.AppConfig
import appinfo.AppVersionKey
import bankslinking.LinkBankUseCase
import bankslinking.RelinkBankUseCase
import banksmapping.InstitutionMapper
import banksrepository.ExternalTransactionsRepository
import banksrepository.InstitutionRepository
import builders.BuilderLambdas
import com.renterio.account.data.AccountSynchronizer
import com.renterio.account.data.local.AccountDataSource
import com.renterio.account.data.local.InterestLocalDataSource
import com.renterio.account.data.local.InterestTermsLocalDataSource
import com.renterio.account.data.local.database.AccountDatabase
import com.renterio.account.data.remote.raw.AccountDefaultRaw
import com.renterio.account.data.remote.raw.AccountRaw
import com.renterio.account.data.remote.raw.AccountsResponseRaw
import com.renterio.account.data.remote.raw.InterestInformationRaw
import com.renterio.account.data.remote.raw.InterestTermsRaw
import com.renterio.account.domain.models.AccountDefault
import com.renterio.account.domain.models.InterestProduct
import com.renterio.account.domain.models.InterestTerms
import com.renterio.account.domain.models.InterestType
import com.renterio.account.domain.usecases.AccountIdInteractor
import com.renterio.account.domain.usecases.AccountUseCase
import com.renterio.account.domain.usecases.AccountsUseCase
import com.renterio.account.domain.usecases.CreateAccountInteractor
import com.renterio.account.domain.usecases.GetAccountUseCase
import com.renterio.account.domain.usecases.GetInterestTermsUseCase
import com.renterio.account.domain.usecases.GetPrimaryAccountUseCase
import com.renterio.account.domain.usecases.InterestProductUseCase
import com.renterio.account.domain.usecases.IsInterestEnabledUseCase
import com.renterio.activity_feed_impl.data.remote.raw.ActivityFeedRaw
import com.renterio.app.AppDefinitionLambdas
import com.renterio.app.features.intro.models.MainView
import com.renterio.app.features.intro.models.distinctKey
import com.renterio.app.features.linkedaccount.ui.viewmodel.FundingSourceNotSupportedViewModel
import com.renterio.banks.domain.usecases.GetInstitutionsUseCase
import com.renterio.banks_impl.data.local.InstitutionDao
import com.renterio.banks_impl.data.local.InstitutionDatabase
import com.renterio.banks_impl.data.local.InstitutionLocalDataSource
import com.renterio.banks_impl.data.remote.ExternalTransactionsApi
import com.renterio.banks_impl.data.remote.ExternalTransactionsRemoteDataSource
import com.renterio.banks_impl.data.remote.InstitutionRemoteDataSource
import com.renterio.banks_impl.domain.ExternalTransactionsPagingSource
import com.renterio.banks_impl.ui.consent.ConsentViewModel
import com.renterio.banks_impl.ui.institutionconnection.InstitutionConnectionViewModel
import com.renterio.banks_impl.ui.institutionlist.InstitutionListViewModel
import com.renterio.banks_impl.ui.linkingcheck.LinkingCheckViewModel
import com.renterio.banks_impl.ui.linkingfailure.LinkingFailureViewModel
import com.renterio.banks_impl.ui.linkingsuccess.LinkingSuccessViewModel
import com.renterio.banks_impl.ui.otp.sms.SmsOtpViewModel
import com.renterio.banks_impl.ui.otp.touch.TouchOtpViewModel
import com.renterio.featureSplash.domain.usecase.FeatureSplashEligibilityUseCase
import com.renterio.featureSplash.domain.usecase.GetFeatureSplashDetailsUseCase
import com.renterio.featureSplash.domain.usecase.MarkFeatureSplashSeenUseCase
import com.renterio.featureSplash.domain.usecase.ShowFeatureSplashUseCase
import com.renterio.investments.discover.data.raw.DiscoverCuratedCollectionsDataResponseRaw
import com.renterio.investments.discover.domain.model.DiscoverCollections
import com.renterio.investments.order.frequencypicker.data.local.FrequencyOptionsDao
import com.renterio.investments.order.frequencypicker.data.local.FrequencyOptionsDatabase
import com.renterio.investments.order.frequencypicker.data.local.FrequencyOptionsLocalDataSource
import com.renterio.investments.order.frequencypicker.data.local.FrequencyOptionsMapper
import com.renterio.notifications.NotificationsHelper
import com.renterio.notifications_impl.data.remote.entities.NotificationSubscriptionsRaw
import com.renterio.platform.lifecycle.AppLifecycleObserver
import com.renterio.pockets.data.FeedNetworkCall
import com.renterio.pockets.data.PocketFeedPagingSource
import com.renterio.pockets.data.local.TransactionDao
import com.renterio.pockets.data.local.TransactionDatabase
import com.renterio.pockets.data.local.TransactionLocalDataSource
import com.renterio.pockets.domain.usecases.GetNonMmfBannerTypeUseCase
import com.renterio.pockets.domain.usecases.GetPocketDetailsUseCase
import com.renterio.pockets.domain.usecases.GetSavingsPocketsUseCase
import com.renterio.pockets.download.StatementDownloader
import com.renterio.pockets.ui.conversion.getRewarded.GetRewardedViewModel
import com.renterio.pockets.ui.conversion.selection.PocketsConversionSelectionViewModel
import com.renterio.pockets.ui.conversion.success.ConversionSuccessViewModel
import com.renterio.pockets.ui.create.AccountCreatedConfirmationViewModel
import com.renterio.pockets.ui.create.AccountTypeSelectionViewModel
import com.renterio.pockets.ui.create.CreatePocketFlowViewModel
import com.renterio.pockets.ui.create.CreatePocketMapper
import com.renterio.pockets.ui.create.CreatePocketStateFactory
import com.renterio.pockets.ui.create.CreatePocketViewModel
import com.renterio.pockets.ui.create.PocketValidator
import com.renterio.pockets.ui.delete.DeleteAccountConfirmationViewModel
import com.renterio.pockets.ui.delete.DeleteAccountViewModel
import com.renterio.pockets.ui.details.PocketDetailsViewModel
import com.renterio.pockets.ui.details.PocketStateHelper
import com.renterio.pockets.ui.details.activityFeed.PocketActivityViewModel
import com.renterio.pockets.ui.details.activityFeed.timeline.TransactionTimelineViewModel
import com.renterio.pockets.ui.details.briteRen.BriteRenPocketViewModel
import com.renterio.pockets.ui.details.moreInfo.MoreInfoContentProvider
import com.renterio.pockets.ui.details.moreInfo.MoreInfoViewModel
import com.renterio.pockets.ui.details.statements.StatementsViewModel
import com.renterio.pockets.ui.interest.InterestDetailsViewModel
import com.renterio.pockets.ui.interest.InterestPartnerInfoViewModel
import com.renterio.pockets.ui.interest.InterestTermsViewModel
import com.renterio.pockets.ui.interest.InterestViewModel
import com.renterio.pockets.ui.list.save.SaveViewModel
import com.renterio.pockets.ui.list.save.helpers.SavePocketsHelper
import com.renterio.pockets.ui.list.save.helpers.briteren.BriteRenPocketHelper
import com.renterio.pockets.ui.list.save.helpers.mmf.MmfPocketHelper
import com.renterio.pockets.ui.suggestions.DefaultAccountsListViewModel
import com.renterio.pockets.ui.transfer.withdrawConfirmation.PocketWithdrawConfirmationViewModel
import com.renterio.rest.repository.RestRepository
import com.renterio.security.ui.ActionAuthorizationViewModel
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.sharedprefs.SharedPrefsStore
import com.renterio.ui.view.keyboard.PlumDotView
import coroutines.DispatcherProvider
import creators.CreatorLambdas
import definitions.DefinitionLambdas
import deviceinfo.DeviceIdKey
import feed.FeedRepository
import feed.FeedSource
import features.AppStateProvider
import features.BankLinkingProvider
import features.FundingSourceProvider
import features.PocketAccountProvider
import features.PocketBalanceProvider
import features.PocketDetailsProvider
import features.PocketHistoryProvider
import features.PocketSettingsProvider
import features.PocketStatusProvider
import features.PocketTransferProvider
import features.PocketsEntryPoint
import features.PocketsIntentProvider
import features.PocketsListProvider
import features.PocketsScreenProvider
import featuresimpl.PocketsEntryPointImpl
import featuresimpl.PocketsIntentProviderImpl
import featuresimpl.PocketsScreenProviderImpl
import frequency.api.FrequencyOptionsApi
import frequencyrepository.FrequencyOptionsRepository
import fundingsource.FundingSourceRepository
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.DefinitionOptions
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import pocketsstate.PocketsStateHolder
import pocketstracking.PocketsTracker
import providers.ProviderLambdas

/**
 * Shared implementation of several Koin module bodies, definition option blocks and
 * raw-to-domain mappers; [id] selects which one [invoke] runs.
 */
class ModuleLambda(val id: Int) : (Any?) -> Any? {

    /**
     * Body of module id 11, which registers the pockets feature graph. The unchecked suppression
     * covers the casts of ModuleLambda(12) to ModuleLambda(15) to DefinitionOptions<T>. Those
     * casts succeed because ModuleLambda is a one-argument function and generic types are erased
     * at runtime. Koin builds instances on first request, not in registration order, so reordering
     * these lines does not change which dependencies exist. Adding a second definition for the
     * same type and qualifier would collide with the existing one.
     */
    @Suppress("UNCHECKED_CAST")
    private fun registerPocketsModule(module: Module) {
        // The number given to DefinitionLambdas or ProviderLambdas is what selects the
        // construction code for each registered type. The type argument and that number must
        // therefore stay paired when either is edited.
        module.factory<PocketWithdrawConfirmationViewModel>(definition = DefinitionLambdas(21))
        module.factory<PocketDetailsViewModel>(definition = DefinitionLambdas(15))
        module.factory<PocketStateHelper>(definition = DefinitionLambdas(25))
        module.factory<PocketActivityViewModel>(definition = ProviderLambdas(5))
        // singleOf fills the PocketsStateHolder constructor by resolving each parameter from the
        // container, and keeps that one instance. Every consumer resolving PocketsStateHolder from
        // this container shares whatever state it holds.
        module.singleOf(::PocketsStateHolder)
        // Registered only under the qualifier named("Default"). A consumer must ask for
        // DispatcherProvider with that same qualifier, because an unqualified lookup will not
        // match this definition.
        module.single<DispatcherProvider>(named("Default"), definition = ProviderLambdas(15))
        module.factory<MoreInfoViewModel>(definition = ProviderLambdas(16))
        module.factory<StatementsViewModel>(definition = ProviderLambdas(17))
        // factoryOf creates a new MoreInfoContentProvider on every request and resolves its
        // constructor parameters from the container each time.
        module.factoryOf(::MoreInfoContentProvider)
        module.factory<MmfPocketHelper>(definition = ProviderLambdas(18))
        module.factory<BriteRenPocketHelper>(definition = ProviderLambdas(19))
        module.factory<SavePocketsHelper>(definition = ProviderLambdas(20))
        module.factory<SaveViewModel>(definition = ProviderLambdas(1))
        module.factory<GetRewardedViewModel>(definition = ProviderLambdas(11))
        module.factory<GetSavingsPocketsUseCase>(definition = ProviderLambdas(21))
        // This is the one registration here that uses the Android viewModel DSL. The other view
        // models in this method are registered through plain factory definitions.
        module.viewModelOf(::DefaultAccountsListViewModel)
        module.factory<CreatePocketViewModel>(definition = ProviderLambdas(22))
        module.factory<AccountTypeSelectionViewModel>(definition = ProviderLambdas(23))
        module.factory<AccountCreatedConfirmationViewModel>(definition = ProviderLambdas(24))
        module.factory<DeleteAccountViewModel>(definition = ProviderLambdas(25))
        module.factory<DeleteAccountConfirmationViewModel>(definition = ProviderLambdas(26))
        module.factory<CreatePocketFlowViewModel>(definition = DefinitionLambdas(13))
        module.factory<InterestViewModel>(definition = DefinitionLambdas(14))
        module.factory<InterestPartnerInfoViewModel>(definition = DefinitionLambdas(16))
        module.factory<InterestDetailsViewModel>(definition = DefinitionLambdas(17))
        module.factory<InterestTermsViewModel>(definition = DefinitionLambdas(18))
        module.factoryOf(::PocketValidator)
        module.factoryOf(::CreatePocketMapper)
        module.factoryOf(::CreatePocketStateFactory)
        // ModuleLambda(12) adds FeedSource as a secondary type. Each request for either
        // FeedNetworkCall or FeedSource therefore runs this factory and gets a fresh
        // FeedNetworkCall.
        module.factoryOf(::FeedNetworkCall, ModuleLambda(12) as DefinitionOptions<FeedNetworkCall>)
        module.factory<PocketFeedPagingSource>(definition = DefinitionLambdas(19))
        module.factoryOf(::GetPocketDetailsUseCase)
        module.factory<PocketsTracker>(definition = DefinitionLambdas(20))
        // ModuleLambda(13) also binds this factory to PocketsEntryPoint, so code that asks for the
        // interface receives a new PocketsEntryPointImpl.
        module.factoryOf(::PocketsEntryPointImpl, ModuleLambda(13) as DefinitionOptions<PocketsEntryPointImpl>)
        module.factory<PocketsListProvider>(definition = DefinitionLambdas(22))
        module.factory<PocketDetailsProvider>(definition = DefinitionLambdas(23))
        module.factory<PocketTransferProvider>(definition = DefinitionLambdas(24))
        module.factory<PocketSettingsProvider>(definition = DefinitionLambdas(26))
        module.factory<PocketAccountProvider>(definition = DefinitionLambdas(27))
        module.factory<PocketBalanceProvider>(definition = DefinitionLambdas(28))
        module.factory<PocketStatusProvider>(definition = DefinitionLambdas(29))
        // ModuleLambda(14) makes PocketsScreenProviderImpl resolvable as PocketsScreenProvider as
        // well as by its own class.
        module.factoryOf(::PocketsScreenProviderImpl, ModuleLambda(14) as DefinitionOptions<PocketsScreenProviderImpl>)
        module.factory<StatementDownloader>(definition = ProviderLambdas(0))
        module.factory<PocketsConversionSelectionViewModel>(definition = ProviderLambdas(2))
        module.factory<ConversionSuccessViewModel>(definition = ProviderLambdas(3))
        // ModuleLambda(15) adds PocketsIntentProvider as the secondary type for this
        // implementation.
        module.factoryOf(::PocketsIntentProviderImpl, ModuleLambda(15) as DefinitionOptions<PocketsIntentProviderImpl>)
        module.factory<IsInterestEnabledUseCase>(definition = ProviderLambdas(4))
        module.factory<GetNonMmfBannerTypeUseCase>(definition = ProviderLambdas(6))
        module.factory<FeedRepository>(definition = ProviderLambdas(7))
        module.factory<TransactionLocalDataSource>(definition = ProviderLambdas(8))
        // The transaction database is a single, so the container holds one instance.
        // TransactionDao and TransactionLocalDataSource around it are factories, so their
        // definitions run again on each request.
        module.single<TransactionDatabase>(definition = ProviderLambdas(9))
        module.factory<TransactionDao>(definition = ProviderLambdas(10))
        module.factory<TransactionTimelineViewModel>(definition = ProviderLambdas(12))
        module.factory<PocketHistoryProvider>(definition = ProviderLambdas(13))
        module.factory<BriteRenPocketViewModel>(definition = ProviderLambdas(14))
    }

    /**
     * Dispatches on id with unchecked casts of input. Ids 12 to 15 are options blocks. Ids 2, 3,
     * 9, 10, 16 to 21, 26, 27 and 28 are mappers or tests. The remaining ids return Unit, either
     * after registering definitions or doing nothing.
     */
    override fun invoke(input: Any?): Any? = when (id) {
        // Id 0 does nothing and returns Unit, so it can stand where an empty module body or
        // options block is needed.
        0 -> Unit
        1 -> {
            // Id 1 is a module body that registers only the ActionAuthorizationViewModel factory.
            val module = input as Module
            module.factory<ActionAuthorizationViewModel>(definition = BuilderLambdas(16))
            Unit
        }
        // Id 2 maps an InterestInformationRaw to a list of InterestProduct, keeping the order of
        // the products.
        2 -> {
            val response = input as InterestInformationRaw
            // A null products list yields an empty list. Each product whose type is null, or whose
            // converted type comes back null, gets NO_INTEREST. Rate, position, title, description
            // and url are copied unchanged, nulls included. For example, products [ {type=null,
            // rate=x} ] gives one InterestProduct with type NO_INTEREST and rate x.
            response.products?.map { product ->
                InterestProduct(
                    type = product.type?.toInterestType() ?: InterestType.NO_INTEREST,
                    rate = product.rate,
                    position = product.position,
                    title = product.title,
                    description = product.description,
                    url = product.url
                )
            } ?: emptyList<InterestProduct>()
        }
        // Id 3 maps a single InterestTermsRaw to InterestTerms. It uses the same rule as id 2: a
        // missing or unconvertible type falls back to NO_INTEREST, and summary and url pass
        // through unchanged.
        3 -> {
            val response = input as InterestTermsRaw
            InterestTerms(
                type = response.type?.toInterestType() ?: InterestType.NO_INTEREST,
                summary = response.summary,
                url = response.url
            )
        }
        // Id 4 registers the feature splash use cases. Three are built by constructor through
        // factoryOf, and MarkFeatureSplashSeenUseCase goes through BuilderLambdas(17). Every one
        // of them is a factory, so each request creates a new instance.
        4 -> {
            val module = input as Module
            module.factoryOf(::GetFeatureSplashDetailsUseCase)
            module.factoryOf(::ShowFeatureSplashUseCase)
            module.factory<MarkFeatureSplashSeenUseCase>(definition = BuilderLambdas(17))
            module.factoryOf(::FeatureSplashEligibilityUseCase)
            Unit
        }
        // Id 5 registers both shared-preferences types as singles. Each resolves to one instance
        // for the lifetime of the container.
        5 -> {
            val module = input as Module
            module.single<SharedPrefsRepository>(definition = BuilderLambdas(18))
            module.single<SharedPrefsStore>(definition = BuilderLambdas(19))
            Unit
        }
        // Id 6 registers bank linking: view models, linking use cases, institution data sources,
        // the institution mapper and the external transactions stack. InstitutionDatabase is the
        // only single in this block, and every other type here is rebuilt on each request.
        6 -> {
            val module = input as Module
            module.factory<ConsentViewModel>(definition = CreatorLambdas(0))
            module.factory<InstitutionConnectionViewModel>(definition = BuilderLambdas(22))
            module.factory<InstitutionListViewModel>(definition = BuilderLambdas(25))
            module.factory<LinkingSuccessViewModel>(definition = BuilderLambdas(26))
            module.factory<LinkingCheckViewModel>(definition = BuilderLambdas(27))
            module.factory<LinkingFailureViewModel>(definition = BuilderLambdas(28))
            module.factory<SmsOtpViewModel>(definition = BuilderLambdas(29))
            module.factory<TouchOtpViewModel>(definition = CreatorLambdas(1))
            module.factory<LinkBankUseCase>(definition = CreatorLambdas(2))
            module.factory<RelinkBankUseCase>(definition = CreatorLambdas(3))
            module.factory<InstitutionRepository>(definition = CreatorLambdas(4))
            module.factory<InstitutionLocalDataSource>(definition = CreatorLambdas(5))
            module.factory<InstitutionDao>(definition = CreatorLambdas(6))
            module.single<InstitutionDatabase>(definition = CreatorLambdas(7))
            module.factory<InstitutionRemoteDataSource>(definition = CreatorLambdas(8))
            module.factory<BankLinkingProvider>(definition = CreatorLambdas(9))
            module.factory<InstitutionMapper>(definition = CreatorLambdas(10))
            module.factory<GetInstitutionsUseCase>(definition = CreatorLambdas(11))
            module.factory<ExternalTransactionsPagingSource>(definition = BuilderLambdas(20))
            module.factory<ExternalTransactionsRemoteDataSource>(definition = BuilderLambdas(21))
            module.factory<ExternalTransactionsRepository>(definition = BuilderLambdas(23))
            module.factory<ExternalTransactionsApi>(definition = BuilderLambdas(24))
            Unit
        }
        // Id 7 registers the account and interest data stack. The database, the three DAOs,
        // AccountSynchronizer, AccountApi, InterestRepository and InterestTermsRepository are
        // singles, and their instances live as long as the container. AccountRepository, the data
        // sources, services, use cases and RestRepository are factories.
        7 -> {
            val module = input as Module
            module.factory<AccountRemoteDataSource>(definition = DefinitionLambdas(0))
            module.single<AccountDatabase>(definition = CreatorLambdas(16))
            module.single<AccountDao>(definition = CreatorLambdas(22))
            module.single<InterestProductDao>(definition = CreatorLambdas(23))
            module.single<InterestTermsDao>(definition = CreatorLambdas(24))
            module.factory<AccountDataSource>(definition = CreatorLambdas(25))
            module.factory<AccountRepository>(definition = CreatorLambdas(26))
            module.single<AccountSynchronizer>(definition = CreatorLambdas(27))
            module.factory<GetPrimaryAccountUseCase>(definition = CreatorLambdas(28))
            module.factory<GetInterestTermsUseCase>(definition = CreatorLambdas(29))
            module.factory<CreateAccountInteractor>(definition = DefinitionLambdas(1))
            module.factory<AccountUseCase>(definition = DefinitionLambdas(2))
            module.factory<AccountsUseCase>(definition = DefinitionLambdas(3))
            module.factory<AccountIdInteractor>(definition = DefinitionLambdas(4))
            module.factory<InterestProductUseCase>(definition = DefinitionLambdas(5))
            module.factory<GetAccountUseCase>(definition = DefinitionLambdas(6))
            module.single<AccountApi>(definition = CreatorLambdas(12))
            module.factory<AccountDefaultRemoteDataSource>(definition = CreatorLambdas(13))
            module.factory<InterestInfoService>(definition = CreatorLambdas(14))
            module.factory<InterestLocalDataSource>(definition = CreatorLambdas(15))
            module.factory<InterestTermsService>(definition = CreatorLambdas(17))
            module.factory<InterestTermsLocalDataSource>(definition = CreatorLambdas(18))
            module.single<InterestRepository>(definition = CreatorLambdas(19))
            module.single<InterestTermsRepository>(definition = CreatorLambdas(20))
            module.factory<RestRepository>(definition = CreatorLambdas(21))
            Unit
        }
        // Id 8 registers frequency options. FrequencyOptionsDao and FrequencyOptionsDatabase are
        // singles, and the API, local data source, mapper and repository are factories.
        8 -> {
            val module = input as Module
            module.factory<FrequencyOptionsApi>(definition = DefinitionLambdas(7))
            module.factory<FrequencyOptionsLocalDataSource>(definition = DefinitionLambdas(8))
            module.single<FrequencyOptionsDao>(definition = DefinitionLambdas(9))
            module.factory<FrequencyOptionsMapper>(definition = DefinitionLambdas(10))
            module.single<FrequencyOptionsDatabase>(definition = DefinitionLambdas(11))
            module.factory<FrequencyOptionsRepository>(definition = DefinitionLambdas(12))
            Unit
        }
        // Id 9 converts every element of a list of NotificationSubscriptionsRaw and keeps their
        // order. An empty list gives an empty list. A null element, or one of another type, fails
        // the cast and stops the whole mapping.
        9 -> (input as List<*>).map { (it as NotificationSubscriptionsRaw).toNotificationSubscriptions() }
        // Id 10 converts one NotificationSubscriptionsRaw with the same conversion used per
        // element by id 9.
        10 -> (input as NotificationSubscriptionsRaw).toNotificationSubscriptions()
        // Id 11 hands the module to registerPocketsModule and returns the Unit it produces.
        11 -> registerPocketsModule(input as Module)
        // Options blocks that add a secondary type to a factory definition.
        12 -> {
            // The block assigns a new list made of the existing secondary types plus one class, so
            // bindings added earlier are kept. Koin's onOptions indexes secondary types after the
            // block runs, which is what makes the definition resolvable under the added type.
            val definition = input as BeanDefinition<*>
            definition.secondaryTypes = definition.secondaryTypes + FeedSource::class
            Unit
        }
        // Options block for the PocketsEntryPointImpl registration in registerPocketsModule. It
        // appends PocketsEntryPoint in the same way as id 12.
        13 -> {
            val definition = input as BeanDefinition<*>
            definition.secondaryTypes = definition.secondaryTypes + PocketsEntryPoint::class
            Unit
        }
        // Options block for PocketsScreenProviderImpl, which appends PocketsScreenProvider.
        14 -> {
            val definition = input as BeanDefinition<*>
            definition.secondaryTypes = definition.secondaryTypes + PocketsScreenProvider::class
            Unit
        }
        // Options block for PocketsIntentProviderImpl, which appends PocketsIntentProvider.
        15 -> {
            val definition = input as BeanDefinition<*>
            definition.secondaryTypes = definition.secondaryTypes + PocketsIntentProvider::class
            Unit
        }
        16 -> {
            // Id 16 maps an AccountDefaultRaw to an AccountDefault. Each null string becomes an
            // empty string, and isDefault is true only when the raw value is exactly true. A
            // missing balance stays null instead of being converted. For example, id=null,
            // isDefault=null and balance=null give id "", isDefault false and balance null.
            val raw = input as AccountDefaultRaw
            // The arguments are positional, and six of them are strings. Reordering the
            // AccountDefault constructor parameters would therefore silently swap fields here
            // rather than fail to compile.
            AccountDefault(
                raw.id ?: "",
                raw.name ?: "",
                raw.type ?: "",
                raw.iconUrl ?: "",
                raw.description ?: "",
                raw.isDefault == true,
                raw.balance?.toAmount(),
                raw.currency ?: ""
            )
        }
        // Ids 17, 18 and 20 all convert an AccountRaw with toAccount and give the same result for
        // the same input.
        17 -> (input as AccountRaw).toAccount()
        18 -> (input as AccountRaw).toAccount()
        // Id 19 returns the accounts property of the response as it is, without converting any
        // element.
        19 -> (input as AccountsResponseRaw).accounts
        20 -> (input as AccountRaw).toAccount()
        // Id 21 converts the whole ActivityFeedRaw but returns only its feedItems, so every other
        // field of the converted feed is dropped.
        21 -> (input as ActivityFeedRaw).toActivityFeed().feedItems
        // Id 22 registers the funding source repository and provider as factories.
        22 -> {
            val module = input as Module
            module.factory<FundingSourceRepository>(definition = ProviderLambdas(27))
            module.factory<FundingSourceProvider>(definition = ProviderLambdas(28))
            Unit
        }
        // Id 23 is a no-op like id 0.
        23 -> Unit
        // Id 24 registers app-wide services. The lifecycle observer, AppStateProvider and
        // AppConfig are singles, and NotificationsHelper is a factory.
        24 -> {
            val module = input as Module
            module.single<AppLifecycleObserver>(definition = AppDefinitionLambdas(0))
            module.single<AppStateProvider>(definition = AppDefinitionLambdas(1))
            module.single<AppConfig>(definition = AppDefinitionLambdas(2))
            module.factory<NotificationsHelper>(definition = AppDefinitionLambdas(3))
            // Two String factories exist, told apart only by the AppVersionKey and DeviceIdKey
            // type qualifiers. An unqualified request for String matches neither of them, and each
            // qualified request runs its definition again.
            module.factory<String>(TypeQualifier(AppVersionKey::class), AppDefinitionLambdas(4))
            module.factory<String>(TypeQualifier(DeviceIdKey::class), AppDefinitionLambdas(5))
            Unit
        }
        // Id 25 registers only FundingSourceNotSupportedViewModel.
        25 -> {
            val module = input as Module
            module.factory<FundingSourceNotSupportedViewModel>(definition = ProviderLambdas(29))
            Unit
        }
        // Key used to tell main view effects apart.
        26 -> (input as MainView.Effect).distinctKey()
        // Id 27 maps every raw curated collection and drops those whose conversion returns null,
        // keeping the order of the rest. For example, three raw collections with one mapping to
        // null give DiscoverCollections holding two. data and collections are read without null
        // checks.
        27 -> {
            val response = input as DiscoverCuratedCollectionsDataResponseRaw
            DiscoverCollections(response.data.collections.mapNotNull { it.toDiscoverCollection() })
        }
        // Id 28 returns true only when the view is a PlumDotView or a subclass of it. Any other
        // View gives false, and input that is not a View fails the cast instead of returning
        // false.
        28 -> (input as View) is PlumDotView
        else -> Unit
    }
}
