/*
 * Implements one Function1 whose constructor index picks what a call does. The choices are filling
 * a Koin Module with registrations, mapping raw card, feed and stock order responses into domain
 * models, or casting the argument and returning Unit. Each branch casts the untyped input to the
 * type it needs, so a caller must pair each index with the matching argument; a null or mistyped
 * input throws at that cast. Registration branches pull their definitions from
 * RegularsDefinitions, SpendDefinitions, ConfigDefinitions, CardDefinitions and
 * MoneyMarketDefinitions, each built with its own number. The index is the only state, and it is
 * fixed at construction, so repeated calls with the same index follow the same branch.
 */
package app.core.keys

import N0.g_2

import analytics4.AnalyticsChannelDispatcher
import analyticsdispatch.AnalyticsRepository
import analytics4.AnalyticsController
import analytics.tracking.AnalyticsTracker

import androidx.compose.foundation.layout.o_2

import carddefinitions.CardDefinitions
import carddefinitions.MoneyMarketDefinitions
import cardsettings.CardSettingsRepository

import com.renterio.card.data.local.CardDao
import com.renterio.card.data.local.CardsDatabase
import com.renterio.card.data.local.CardsLocalDataSource
import com.renterio.card.data.remote.raw.CardPinRaw
import com.renterio.card.data.remote.raw.CardResponseRaw
import com.renterio.card.data.remote.raw.CardTermsRaw
import com.renterio.card.data.remote.raw.CardTransactionDetailsResponseRaw
import com.renterio.card.data.remote.raw.CardsResponseRaw
import com.renterio.card.data.remote.raw.ExtendedInfoResponseRaw
import com.renterio.card.data.remote.raw.NameSuggestionsRaw
import com.renterio.card.domain.TransactionsPagingSource
import com.renterio.card.domain.usecases.CancelCard
import com.renterio.card.domain.usecases.CardAccountHolder
import com.renterio.card.domain.usecases.CardGPayDependencies
import com.renterio.card.domain.usecases.CardLookupUseCase
import com.renterio.card.domain.usecases.CardPocketUseCase
import com.renterio.card.domain.usecases.CardRepositoryHolder
import com.renterio.card.domain.usecases.CardsRepositoryHolder
import com.renterio.card.domain.usecases.CreateCardHolder
import com.renterio.card.domain.usecases.CreateCardUseCase
import com.renterio.card.domain.usecases.GetAllCards
import com.renterio.card.domain.usecases.GetCardPin
import com.renterio.card.domain.usecases.GetTransactionDetails
import com.renterio.card.domain.usecases.GetUserCardIds
import com.renterio.card.domain.usecases.RemoveCard
import com.renterio.card.domain.usecases.ToggleCardStatus
import com.renterio.card.ui.viewmodel.CardActivatedSuccessViewModel
import com.renterio.card.ui.viewmodel.CardActivatedViewModel
import com.renterio.card.ui.viewmodel.CardActivationIntroViewModel
import com.renterio.card.ui.viewmodel.CardActivationViewModel
import com.renterio.card.ui.viewmodel.CardIntroViewModel
import com.renterio.card.ui.viewmodel.CardManagementViewModel
import com.renterio.card.ui.viewmodel.CardOnItsWayViewModel
import com.renterio.card.ui.viewmodel.CardPocketViewModel
import com.renterio.card.ui.viewmodel.CardTransactionDetailsViewModel
import com.renterio.card.ui.viewmodel.ChangePinInfoViewModel
import com.renterio.card.ui.viewmodel.DeliveryAddressViewModel
import com.renterio.card.ui.viewmodel.NameOnCardViewModel
import com.renterio.card.ui.viewmodel.NavigationResolverViewModel
import com.renterio.card.ui.viewmodel.RevealPinViewModel
import com.renterio.card.ui.viewmodel.TermsViewModel
import com.renterio.card.ui.viewmodel.UnblockPinViewModel
import com.renterio.cardApi.domain.CardService
import com.renterio.cardApi.domain.GetCardNavigationUseCase
import com.renterio.cardApi.domain.models.CardExtendedInfo
import com.renterio.cardApi.domain.models.CardTerms
import com.renterio.cardApi.domain.models.ExchangeInfo
import com.renterio.cardApi.domain.models.Pin
import com.renterio.cardApi.domain.models.TransactionDetails
import com.renterio.cardApi.domain.models.TransactionStatus
import com.renterio.cardApi.domain.models.TransactionType
import com.renterio.config.database.ConfigDatabase
import com.renterio.config.repository.ConfigLocalRepository
import com.renterio.config.repository.ConfigRepository
import com.renterio.config.repository.ConfigSynchronizer
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.config.usecase.ObserveConfigUseCase
import com.renterio.config.usecase.SyncConfigUseCase
import com.renterio.funds.onboarding.ui.aboutyou.AboutYouViewModel
import com.renterio.funds.onboarding.ui.completed.CompletedViewModel
import com.renterio.funds.onboarding.ui.confirmportfolio.ConfirmYourPortfolioViewModel
import com.renterio.funds.onboarding.ui.explainer.BriteRenExplainerViewModel
import com.renterio.funds.onboarding.ui.legalstuff.LegalIntroViewModel
import com.renterio.funds.onboarding.ui.legalstuff.LegalStuffViewModel
import com.renterio.funds.onboarding.ui.resumeonboarding.ResumeOnboardingViewModel
import com.renterio.funds.onboarding.ui.splash.BriteRenSplashViewModel
import com.renterio.funds.onboarding.ui.success.SuccessViewModel
import com.renterio.funds.onboarding.ui.upsell.UpsellViewModel
import com.renterio.money_market_fund_impl.ui.explainerScreen.MmfExplainerViewModel
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.MmfDetailsViewModel
import com.renterio.money_market_fund_impl.ui.learnMoreScreen.LearnMoreViewModel
import com.renterio.money_market_fund_impl.ui.resolver.MmfResolverViewModel
import com.renterio.money_market_fund_impl.ui.success.MmfAccountCreatedSuccessViewModel
import com.renterio.portfolio.data.remote.raw.FeedsResponseRaw
import com.renterio.portfolio.data.remote.raw.StockOrderDataResponseRaw
import com.renterio.portfolio.data.remote.raw.StockOrderStatusRaw
import com.renterio.portfolio.data.remote.raw.StockOrderTypeRaw
import com.renterio.portfolio.domain.models.Feed
import com.renterio.portfolio.domain.models.FeedDisplayData
import com.renterio.portfolio.domain.models.FeedFund
import com.renterio.portfolio.domain.models.FeedProductFlavor
import com.renterio.portfolio.domain.models.FeedType
import com.renterio.portfolio.domain.models.FeedsGroup
import com.renterio.portfolio.domain.models.FeedsPagination
import com.renterio.portfolio.domain.models.FeedsResponse
import com.renterio.portfolio.domain.models.StockCompany
import com.renterio.portfolio.domain.models.StockOrder
import com.renterio.portfolio.domain.models.StockOrderStatus
import com.renterio.portfolio.domain.models.StockOrderType
import com.renterio.portfolio.domain.models.StockProduct
import com.renterio.regulars_impl.data.local.RegularsLocalDataSource
import com.renterio.regulars_impl.data.local.database.RegularExpensesDatabase
import com.renterio.regulars_impl.ui.models.CategoryView
import com.renterio.regulars_impl.ui.models.EditRegularActions
import com.renterio.regulars_impl.ui.viewmodels.CategoryViewModel
import com.renterio.regulars_impl.ui.viewmodels.EditRegularViewModel
import com.renterio.regulars_impl.ui.viewmodels.RegularViewModel
import com.renterio.regulars_impl.ui.viewmodels.RegularsResolverViewModel
import com.renterio.regulars_impl.ui.viewmodels.RegularsViewModel
import com.renterio.spend.data.local.SpendTrackerDao
import com.renterio.spend.data.local.SpendTrackerDatabase
import com.renterio.spend.data.local.SpendTrackerLocalDataSource
import com.renterio.spend.domain.models.BillTile
import com.renterio.spend.domain.usecases.GetSpendOverviewUseCase
import com.renterio.spend.ui.models.alneNia.AlneNiaView
import com.renterio.spend.ui.viewModel.SpendViewModel
import com.renterio.spend.ui.viewModel.alneNia.AlneNiaViewModel
import com.renterio.spend.ui.viewModel.spendAccounts.ExternalTransactionsViewModel
import com.renterio.spend.ui.viewModel.spendAccounts.SpendAccountsViewModel
import com.renterio.spend.ui.viewModel.spendTracker.SpendActivityViewModel
import com.renterio.spend.ui.viewModel.spendTracker.SpendTrackerViewModel
import com.renterio.spend.ui.viewModel.spendTracker.SpendTransactionDetailsViewModel
import com.renterio.suggestions.data.local.SuggestionDao
import com.renterio.suggestions.data.local.SuggestionsLocalDataSource
import com.renterio.support.usecase.IntercomConfig
import com.renterio.support.usecase.IntercomHolder
import com.renterio.support.usecase.IntercomLogin
import com.renterio.support.usecase.IntercomWrapper
import com.renterio.support.usecase.UpdateIntercomUseCase
import com.renterio.support.view.SupportViewModel
import com.renterio.utilities.Amount
import com.renterio.utilities.Currencies

import configdefinitions.ConfigDefinitions
import config.remote.ConfigService
import app.database.migrations.ConfigDao

import app.deposits.status.SolsaTiaStatusService

import googlepay.GooglePayClient
import app.googlepay.GooglePayTokenFetcher

import io.intercom.android.sdk.Intercom

import java.time.LocalDate

import mixpanel.MixpanelApi

import mmfdata.MmfLocalDataSource
import mmfdata.MmfRepository
import app.deposits.status.MmfAvailabilityService
import app.mmf.remote.MmfApi

import app.navigation.api.DeepLinkProvider
import navigation.FundsDeepLink
import navigation.FundsDeepLinks
import navigation.FundsNavigation
import app.navigation.api.InternalLink
import navigation.MmfDeepLinks
import navigation.MmfNavigation
import navigation.MmfNavigationEvents
import navigation.MmfNavigationHolder
import navigation.MmfRouter
import navigation.OnboardingEvents
import navigation.OnboardingNavigation
import navigation.OnboardingRouter
import navigation.RegularsNavigation
import navigation.SpendDeepLinks
import navigation.SpendNavigation
import navigation.SpendRouter
import navigation.SupportNavigation

import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.definition.Definition
import org.koin.core.module.Module

import app.regulars.api.RegularsApi
import regulars.data.RegularExpenseDao
import regularsdefinitions.RegularsDefinitions
import regularsrepository.RegularRepository
import regularsusecase.DeleteRegularExpense
import app.regulars.usecase.GetRegularExpense
import regularsusecase.GetRegularExpenses
import app.regulars.usecase.UpdateRegularExpense
import app.regulars.usecase.UpdateRegularExpenseById

import spenddefinitions.SpendDefinitions
import spendremote.BillsRemoteDataSource
import spendremote.SpendRemoteDataSource
import spendrepository.BillsTrackerRepository
import spendrepository.SpendTrackerRepository

import suggestionscache.SuggestionsCache
import suggestionscache.SuggestionsCacheUpdater
import suggestionsremote.SuggestionsRemoteDataSource
import suggestionsremote.SuggestionsRepository
import suggestionsusecase.GetSuggestionsUseCase

import app.analytics3.AppsFlyerTracker
import app.analytics3.FacebookTracker
import app.analytics3.FirebaseTracker
import app.analytics3.IterableTracker
import app.analytics3.MixpanelTracker

/**
 * Koin module bodies, response mappers and small callbacks, selected by [index].
 * Definition objects are cast to the definition type of the class they register.
 */
@Suppress("UNCHECKED_CAST")
class DiModuleFunction(private val index: Int) : Function1<Any?, Any?> {

    /**
     * Dispatches on index alone. The input is not inspected before the branch casts it, so an
     * index paired with the wrong argument fails with a cast exception instead of falling through
     * to another branch. Branches that register definitions or only cast end with Unit, so the
     * call returns Unit. Mapper branches return the built domain object, or a list for indexes 10
     * and 15.
     */
    override fun invoke(input: Any?): Any? = when (index) {
        0 -> {
            val module = input as Module
            // Because generics are erased, the cast to Definition<T> is not checked at runtime.
            // Its type argument only tells Koin's reified single and factory calls which class to
            // register the definition under. Each RegularsDefinitions number must therefore stay
            // paired with the type it is cast to. A mismatch would only show up when that type is
            // resolved. Koin builds a single once and reuses it, so the database and DAO here are
            // shared instances.
            module.single(definition = RegularsDefinitions(8) as Definition<RegularExpensesDatabase>)
            module.single(definition = RegularsDefinitions(15) as Definition<RegularExpenseDao>)
            // The rest of this branch registers factories, so each lookup of the local data
            // source, API, repository, navigation, use cases or view models builds a new instance.
            // The two singles above are the only reused instances this branch declares.
            module.factory(definition = RegularsDefinitions(16) as Definition<RegularsLocalDataSource>)
            module.factory(definition = RegularsDefinitions(1) as Definition<RegularsApi>)
            module.factory(definition = RegularsDefinitions(2) as Definition<RegularRepository>)
            module.factory(definition = RegularsDefinitions(3) as Definition<RegularsNavigation>)
            module.factory(definition = RegularsDefinitions(4) as Definition<GetRegularExpense>)
            module.factory(definition = RegularsDefinitions(5) as Definition<UpdateRegularExpense>)
            module.factory(definition = RegularsDefinitions(6) as Definition<UpdateRegularExpenseById>)
            module.factory(definition = RegularsDefinitions(7) as Definition<DeleteRegularExpense>)
            // The RegularsDefinitions numbers do not follow registration order: 8 went to the
            // database, and 9 is used here. Reordering these lines is harmless, because Koin
            // resolves dependencies when an instance is requested, not when it is declared.
            // Renumbering a definition would change what gets built for that type.
            module.factory(definition = RegularsDefinitions(9) as Definition<GetRegularExpenses>)
            module.factory(definition = RegularsDefinitions(10) as Definition<RegularsViewModel>)
            module.factory(definition = RegularsDefinitions(11) as Definition<RegularViewModel>)
            module.factory(definition = RegularsDefinitions(12) as Definition<EditRegularViewModel>)
            module.factory(definition = RegularsDefinitions(13) as Definition<CategoryViewModel>)
            module.factory(definition = RegularsDefinitions(14) as Definition<RegularsResolverViewModel>)
            Unit
        }

        // Registers the suggestions graph from RegularsDefinitions 17 to 23, continuing the
        // numbering after branch 0's 1 to 16.
        1 -> {
            val module = input as Module
            module.factory(definition = RegularsDefinitions(17) as Definition<SuggestionsRemoteDataSource>)
            module.single(definition = RegularsDefinitions(18) as Definition<SuggestionDao>)
            module.factory(definition = RegularsDefinitions(19) as Definition<SuggestionsLocalDataSource>)
            module.factory(definition = RegularsDefinitions(20) as Definition<SuggestionsRepository>)
            // SuggestionsCache and SuggestionDao are singles, so every resolver of these types
            // gets one instance that lives as long as the Koin container. The remote source, local
            // source, repository, cache updater and use case are rebuilt on each lookup.
            module.single(definition = RegularsDefinitions(21) as Definition<SuggestionsCache>)
            module.factory(definition = RegularsDefinitions(22) as Definition<SuggestionsCacheUpdater>)
            module.factory(definition = RegularsDefinitions(23) as Definition<GetSuggestionsUseCase>)
            Unit
        }

        // Registers analytics bindings from RegularsDefinitions 24 to 29 and SpendDefinitions 0 to
        // 3. MixpanelTracker is declared last but uses number 24, lower than the Mixpanel API's
        // 25.
        2 -> {
            val module = input as Module
            module.single(definition = RegularsDefinitions(25) as Definition<MixpanelApi>)
            module.single(definition = RegularsDefinitions(26) as Definition<AnalyticsTracker>)
            // Only the controller and the channel dispatcher are factories here. The API, tracker,
            // repository and every named tracker are singles, created once on first use and reused
            // afterwards.
            module.factory(definition = RegularsDefinitions(27) as Definition<AnalyticsController>)
            module.factory(definition = RegularsDefinitions(28) as Definition<AnalyticsChannelDispatcher>)
            module.single(definition = RegularsDefinitions(29) as Definition<AnalyticsRepository>)
            module.single(definition = SpendDefinitions(0) as Definition<AppsFlyerTracker>)
            module.single(definition = SpendDefinitions(1) as Definition<FacebookTracker>)
            module.single(definition = SpendDefinitions(2) as Definition<FirebaseTracker>)
            module.single(definition = SpendDefinitions(3) as Definition<IterableTracker>)
            module.single(definition = RegularsDefinitions(24) as Definition<MixpanelTracker>)
            Unit
        }

        3 -> {
            // Does nothing beyond the cast: a non-LocalDate or null input throws, and any
            // LocalDate yields Unit.
            input as LocalDate
            Unit
        }

        // Registers the funds onboarding graph from SpendDefinitions 4 to 16. The navigation and
        // deep link types (numbers 8 and 12 to 16) sit before the view models even though their
        // numbers interleave with them.
        4 -> {
            val module = input as Module
            module.factory(definition = SpendDefinitions(8) as Definition<FundsDeepLink>)
            module.factory(definition = SpendDefinitions(12) as Definition<OnboardingEvents>)
            module.factory(definition = SpendDefinitions(13) as Definition<FundsNavigation>)
            module.factory(definition = SpendDefinitions(14) as Definition<OnboardingNavigation>)
            module.factory(definition = SpendDefinitions(15) as Definition<OnboardingRouter>)
            module.factory(definition = SpendDefinitions(16) as Definition<FundsDeepLinks>)
            module.factory(definition = SpendDefinitions(4) as Definition<BriteRenSplashViewModel>)
            module.factory(definition = SpendDefinitions(5) as Definition<BriteRenExplainerViewModel>)
            module.factory(definition = SpendDefinitions(6) as Definition<ConfirmYourPortfolioViewModel>)
            module.factory(definition = SpendDefinitions(7) as Definition<ResumeOnboardingViewModel>)
            module.factory(definition = SpendDefinitions(9) as Definition<AboutYouViewModel>)
            // viewModelOf takes the constructor reference and has Koin fill each constructor
            // parameter from the graph. This works only if every parameter type of
            // LegalIntroViewModel, SuccessViewModel and CompletedViewModel is registered somewhere
            // in the loaded modules.
            module.viewModelOf(::LegalIntroViewModel)
            module.factory(definition = SpendDefinitions(10) as Definition<LegalStuffViewModel>)
            module.factory(definition = SpendDefinitions(11) as Definition<UpsellViewModel>)
            module.viewModelOf(::SuccessViewModel)
            module.viewModelOf(::CompletedViewModel)
            Unit
        }

        // Registers the spend graph: SpendViewModel uses number 26, registered first, and the
        // others use SpendDefinitions 17 to 29 plus ConfigDefinitions 0 to 4.
        5 -> {
            val module = input as Module
            module.factory(definition = SpendDefinitions(26) as Definition<SpendViewModel>)
            module.factory(definition = SpendDefinitions(17) as Definition<SpendAccountsViewModel>)
            module.factory(definition = SpendDefinitions(18) as Definition<AlneNiaViewModel>)
            module.factory(definition = SpendDefinitions(19) as Definition<ExternalTransactionsViewModel>)
            module.factory(definition = SpendDefinitions(20) as Definition<SpendTrackerViewModel>)
            module.factory(definition = SpendDefinitions(21) as Definition<SpendActivityViewModel>)
            module.factory(definition = SpendDefinitions(22) as Definition<SpendTransactionDetailsViewModel>)
            module.factory(definition = SpendDefinitions(23) as Definition<BillsTrackerRepository>)
            module.factory(definition = SpendDefinitions(24) as Definition<SpendTrackerRepository>)
            module.factory(definition = SpendDefinitions(25) as Definition<SpendNavigation>)
            module.factory(definition = SpendDefinitions(27) as Definition<SpendRouter>)
            module.factory(definition = SpendDefinitions(28) as Definition<SpendDeepLinks>)
            module.factory(definition = SpendDefinitions(29) as Definition<SpendRemoteDataSource>)
            module.factory(definition = ConfigDefinitions(0) as Definition<BillsRemoteDataSource>)
            module.factory(definition = ConfigDefinitions(1) as Definition<SpendTrackerLocalDataSource>)
            // The tracker database, its DAO and GetSpendOverviewUseCase are singles, so the use
            // case is created once and reused. Every other spend type in this branch is rebuilt
            // per lookup.
            module.single(definition = ConfigDefinitions(2) as Definition<SpendTrackerDatabase>)
            module.single(definition = ConfigDefinitions(3) as Definition<SpendTrackerDao>)
            module.single(definition = ConfigDefinitions(4) as Definition<GetSpendOverviewUseCase>)
            Unit
        }

        6 -> {
            val module = input as Module
            // Registers the config graph from ConfigDefinitions 5 to 13. Only the database and DAO
            // are singles; the repositories, synchronizer, use cases and service are factories.
            module.factory(definition = ConfigDefinitions(5) as Definition<ConfigRepository>)
            module.factory(definition = ConfigDefinitions(6) as Definition<ConfigSynchronizer>)
            module.factory(definition = ConfigDefinitions(7) as Definition<ConfigLocalRepository>)
            module.factory(definition = ConfigDefinitions(8) as Definition<GetConfigUseCase>)
            module.factory(definition = ConfigDefinitions(9) as Definition<ObserveConfigUseCase>)
            module.factory(definition = ConfigDefinitions(10) as Definition<SyncConfigUseCase>)
            module.single(definition = ConfigDefinitions(11) as Definition<ConfigDatabase>)
            module.single(definition = ConfigDefinitions(12) as Definition<ConfigDao>)
            module.factory(definition = ConfigDefinitions(13) as Definition<ConfigService>)
            Unit
        }

        // Returns whatever EditRegularActions.updateName produces for the text. The input must be
        // a String, and null throws at the cast. Index 8 does the same through updateNote.
        7 -> EditRegularActions.updateName(input as String)

        8 -> EditRegularActions.updateNote(input as String)

        9 -> o_2.i(input as g_2, 32f)

        // Maps every raw card in order, so an empty cards list gives an empty list and the output
        // size always equals the input size.
        10 -> (input as CardsResponseRaw).cards.map { it.toCard() }

        // Indexes 11, 13, 18 and 20 share this body: each unwraps the card of a CardResponseRaw
        // and converts it with toCard.
        11 -> (input as CardResponseRaw).card.toCard()

        // A null content becomes an empty String, so CardTerms is always built, even when the
        // response carried no text.
        12 -> CardTerms((input as CardTermsRaw).content ?: String())

        13 -> (input as CardResponseRaw).card.toCard()

        // A missing pin becomes an empty String instead of null, so Pin is always constructed.
        14 -> Pin((input as CardPinRaw).pin ?: String())

        // A null names list gives an empty list, and blank entries are dropped. For example, ["X",
        // "  ", ""] yields ["X"], and a list of only blanks yields an empty list.
        15 -> (input as NameSuggestionsRaw).names?.filter { it.isNotBlank() } ?: emptyList()

        16 -> {
            // The only effect is the not-null assertion: a null input throws NullPointerException,
            // and any other value returns Unit.
            input!!
            Unit
        }

        17 -> {
            // Builds TransactionDetails with a fallback for each optional field. A missing
            // merchant name or creation time becomes an empty String, a missing amount becomes
            // Amount(), and a missing type or status becomes UNKNOWN. The id is passed through as
            // is.
            val details = (input as CardTransactionDetailsResponseRaw).transaction
            val exchangeInfo = details.exchangeInfo
            TransactionDetails(
                details.id,
                details.merchantName ?: "",
                details.amount?.toAmount() ?: Amount(),
                details.type?.toTransactionType() ?: TransactionType.UNKNOWN,
                details.status?.toTransactionStatus() ?: TransactionStatus.UNKNOWN,
                details.createdAt ?: "",
                if (exchangeInfo != null) {
                    // Reached only when exchangeInfo is present. Its original amount, both
                    // currency codes and the rate are then read without fallbacks, and each code
                    // goes through Currencies.fromCode.
                    ExchangeInfo(
                        exchangeInfo.originalAmount.toAmount(),
                        Currencies.fromCode(exchangeInfo.originalCurrency),
                        Currencies.fromCode(exchangeInfo.settlementCurrency),
                        exchangeInfo.rate,
                    )
                } else {
                    // No exchange data gives a null ExchangeInfo, not an empty one, so readers of
                    // TransactionDetails must handle null.
                    null
                },
            )
        }

        18 -> (input as CardResponseRaw).card.toCard()

        19 -> {
            // Number, expiry date and security code are copied field by field with no fallbacks,
            // unlike the other card mappers here.
            val response = input as ExtendedInfoResponseRaw
            CardExtendedInfo(response.number, response.expiryDate, response.securityCode)
        }

        20 -> (input as CardResponseRaw).card.toCard()

        21 -> {
            // Returns Unit after the cast. A non-CategoryView or null input throws.
            input as CategoryView
            Unit
        }

        22 -> {
            // Registers the support graph from ConfigDefinitions 14 to 21. The Intercom instance
            // is the only single; the config, holder, update and login use cases, wrapper, view
            // model and navigation are factories.
            val module = input as Module
            module.single(definition = ConfigDefinitions(14) as Definition<Intercom>)
            module.factory(definition = ConfigDefinitions(15) as Definition<IntercomConfig>)
            module.factory(definition = ConfigDefinitions(16) as Definition<IntercomHolder>)
            module.factory(definition = ConfigDefinitions(17) as Definition<UpdateIntercomUseCase>)
            module.factory(definition = ConfigDefinitions(18) as Definition<IntercomLogin>)
            module.factory(definition = ConfigDefinitions(19) as Definition<IntercomWrapper>)
            module.factory(definition = ConfigDefinitions(20) as Definition<SupportViewModel>)
            module.factory(definition = ConfigDefinitions(21) as Definition<SupportNavigation>)
            Unit
        }

        // Converts a BillTile through AlneNiaView.State.AlneNia.fromBillTile and returns that
        // result.
        23 -> AlneNiaView.State.AlneNia.fromBillTile(input as BillTile)

        // Indexes 24 to 26 delegate to private helpers, which receive the raw input and do their
        // own casting.
        24 -> cardModule(input)

        25 -> mapFeedsResponse(input)

        26 -> mapStockOrder(input)

        27 -> {
            // Like index 16: the non-null assertion throws on null, and anything else returns
            // Unit.
            input!!
            Unit
        }

        28 -> {
            val module = input as Module
            // Registers one factory, so this index on its own declares only SolsaTiaStatusService,
            // from MoneyMarketDefinitions 4.
            module.factory(definition = MoneyMarketDefinitions(4) as Definition<SolsaTiaStatusService>)
            Unit
        }

        else -> {
            // Any index outside 0 to 28, including negative ones, lands here. The input is then
            // cast to Module and filled with the money market fund graph from
            // MoneyMarketDefinitions 5 to 18, all as factories.
            val module = input as Module
            module.factory(definition = MoneyMarketDefinitions(10) as Definition<MmfApi>)
            module.factory(definition = MoneyMarketDefinitions(15) as Definition<MmfRepository>)
            module.factory(definition = MoneyMarketDefinitions(16) as Definition<MmfAvailabilityService>)
            module.factory(definition = MoneyMarketDefinitions(17) as Definition<MmfAccountCreatedSuccessViewModel>)
            module.factory(definition = MoneyMarketDefinitions(18) as Definition<MmfResolverViewModel>)
            module.factory(definition = MoneyMarketDefinitions(5) as Definition<MmfExplainerViewModel>)
            module.factory(definition = MoneyMarketDefinitions(6) as Definition<MmfDetailsViewModel>)
            module.factory(definition = MoneyMarketDefinitions(7) as Definition<LearnMoreViewModel>)
            module.factory(definition = MoneyMarketDefinitions(8) as Definition<MmfDeepLinks>)
            module.factory(definition = MoneyMarketDefinitions(9) as Definition<MmfNavigation>)
            module.factory(definition = MoneyMarketDefinitions(11) as Definition<MmfNavigationEvents>)
            module.factory(definition = MoneyMarketDefinitions(12) as Definition<MmfNavigationHolder>)
            module.factory(definition = MoneyMarketDefinitions(13) as Definition<MmfRouter>)
            module.factory(definition = MoneyMarketDefinitions(14) as Definition<MmfLocalDataSource>)
            Unit
        }
    }

    /**
     * Fills the module with the card feature graph. Definitions come from CardDefinitions,
     * ConfigDefinitions (22 to 29) and MoneyMarketDefinitions (0 to 3), so a card type's number
     * says nothing about which provider builds it. Every registration is a factory except
     * CardsDatabase and CardDao, the last two, which are singles. Always returns Unit.
     */
    private fun cardModule(input: Any?): Any? {
        val module = input as Module
        module.factory(definition = CardDefinitions(2) as Definition<CardIntroViewModel>)
        // CardActivatedViewModel is the one card view model built by ConfigDefinitions, number 24,
        // instead of CardDefinitions.
        module.factory(definition = ConfigDefinitions(24) as Definition<CardActivatedViewModel>)
        module.factory(definition = CardDefinitions(6) as Definition<CardActivationIntroViewModel>)
        module.factory(definition = CardDefinitions(18) as Definition<CardActivationViewModel>)
        module.factory(definition = CardDefinitions(21) as Definition<CardManagementViewModel>)
        module.factory(definition = CardDefinitions(22) as Definition<CardOnItsWayViewModel>)
        module.factory(definition = CardDefinitions(23) as Definition<ChangePinInfoViewModel>)
        module.factory(definition = CardDefinitions(25) as Definition<DeliveryAddressViewModel>)
        module.factory(definition = CardDefinitions(26) as Definition<NameOnCardViewModel>)
        module.factory(definition = CardDefinitions(27) as Definition<CardActivatedSuccessViewModel>)
        module.factory(definition = CardDefinitions(13) as Definition<CardPocketViewModel>)
        module.factory(definition = CardDefinitions(24) as Definition<RevealPinViewModel>)
        module.factory(definition = CardDefinitions(28) as Definition<TermsViewModel>)
        module.factory(definition = CardDefinitions(29) as Definition<UnblockPinViewModel>)
        // The transaction details view model, navigation resolver and both Google Pay types come
        // from MoneyMarketDefinitions 0 to 3. Index 28 and the default branch use that provider's
        // other numbers.
        module.factory(definition = MoneyMarketDefinitions(0) as Definition<CardTransactionDetailsViewModel>)
        module.factory(definition = MoneyMarketDefinitions(1) as Definition<NavigationResolverViewModel>)
        module.factory(definition = MoneyMarketDefinitions(2) as Definition<GooglePayTokenFetcher>)
        module.factory(definition = MoneyMarketDefinitions(3) as Definition<GooglePayClient>)
        module.factory(definition = ConfigDefinitions(22) as Definition<CardsLocalDataSource>)
        module.factory(definition = ConfigDefinitions(23) as Definition<CardService>)
        module.factory(definition = ConfigDefinitions(25) as Definition<CancelCard>)
        module.factory(definition = ConfigDefinitions(26) as Definition<GetCardNavigationUseCase>)
        module.factory(definition = ConfigDefinitions(27) as Definition<TransactionsPagingSource>)
        module.factory(definition = ConfigDefinitions(28) as Definition<CardAccountHolder>)
        module.factory(definition = ConfigDefinitions(29) as Definition<CardGPayDependencies>)
        module.factory(definition = CardDefinitions(0) as Definition<CardLookupUseCase>)
        module.factory(definition = CardDefinitions(1) as Definition<CardRepositoryHolder>)
        module.factory(definition = CardDefinitions(3) as Definition<CardsRepositoryHolder>)
        module.factory(definition = CardDefinitions(4) as Definition<CreateCardHolder>)
        module.factory(definition = CardDefinitions(5) as Definition<CreateCardUseCase>)
        module.factory(definition = CardDefinitions(7) as Definition<GetAllCards>)
        module.factory(definition = CardDefinitions(8) as Definition<GetCardPin>)
        module.factory(definition = CardDefinitions(9) as Definition<GetTransactionDetails>)
        module.factory(definition = CardDefinitions(10) as Definition<GetUserCardIds>)
        module.factory(definition = CardDefinitions(11) as Definition<RemoveCard>)
        module.factory(definition = CardDefinitions(12) as Definition<CardSettingsRepository>)
        module.factory(definition = CardDefinitions(14) as Definition<CardPocketUseCase>)
        module.factory(definition = CardDefinitions(15) as Definition<ToggleCardStatus>)
        module.factory(definition = CardDefinitions(16) as Definition<DeepLinkProvider>)
        module.factory(definition = CardDefinitions(17) as Definition<InternalLink>)
        // The card database and DAO are singles, so one instance backs every factory above that
        // depends on them.
        module.single(definition = CardDefinitions(19) as Definition<CardsDatabase>)
        module.single(definition = CardDefinitions(20) as Definition<CardDao>)
        return Unit
    }

    /**
     * Converts a raw feeds response into FeedsResponse in two filtering passes. Inside each group,
     * feeds whose type maps to UNKNOWN are removed. Then groups left with no feeds are removed.
     * For example, a group with three feeds, two of them UNKNOWN, keeps one feed. A group whose
     * feeds are all UNKNOWN disappears entirely. Pagination values pass through unchanged.
     */
    private fun mapFeedsResponse(input: Any?): Any? {
        val response = input as FeedsResponseRaw
        return FeedsResponse(response.data.map { groupRaw ->
            FeedsGroup(
                groupRaw.dateCompleted,
                groupRaw.feeds.map { feedRaw ->
                    val displayData = feedRaw.displayData
                    // Each feed keeps its ids and hiddenAt as given. Optional display fields fall
                    // back as follows: tax relief to false, pension provider and image URL to
                    // empty Strings, and funds to an empty list. Amounts, units, dates and status
                    // stay null when absent.
                    Feed(
                        feedRaw.id,
                        feedRaw.hiddenAt,
                        feedRaw.itemType?.toFeedType() ?: FeedType.UNKNOWN,
                        feedRaw.productFlavor?.toProductFlavor() ?: FeedProductFlavor.UNKNOWN,
                        feedRaw.feedId,
                        FeedDisplayData(
                            displayData.amount?.toAmount(),
                            displayData.unitsBought,
                            displayData.completionEstimate,
                            displayData.isTaxRelief ?: false,
                            displayData.isPending,
                            displayData.date,
                            displayData.dateCompleted,
                            displayData.destinationName,
                            displayData.amountSold?.toAmount(),
                            displayData.unitsSold,
                            displayData.status?.toFeedStatus(),
                            displayData.sourceName,
                            displayData.amountRequested?.toAmount(),
                            displayData.pensionProvider ?: "",
                            displayData.funds?.map { FeedFund(it.name) }
                                ?: emptyList(),
                            displayData.imageUrl ?: "",
                        ),
                    )
                }.filter {
                    // A null itemType already became UNKNOWN above, so this filter also drops
                    // feeds that came without a type.
                    it.itemType != FeedType.UNKNOWN
                },
            )
        }.filter { it.feeds.isNotEmpty() },
            FeedsPagination(response.pagination.values))
    }

    /**
     * Maps a raw stock order inside run, so id, status and order refer to the raw data's members.
     * Status and order type go through fixed tables. Monetary fields stay null when absent, and
     * the product and company are rebuilt from their raw fields.
     */
    private fun mapStockOrder(input: Any?): Any? =
        (input as StockOrderDataResponseRaw).data.run {
            StockOrder(id,
                when (status) {
                    // These eight raw states all count as in progress. FILLED, PARTIALLY_SUCCEEDED
                    // and SUCCEEDED therefore still show as PENDING.
                    StockOrderStatusRaw.PENDING, StockOrderStatusRaw.SENT, StockOrderStatusRaw.FILLED,
                    StockOrderStatusRaw.PARTIALLY_FILLED, StockOrderStatusRaw.NEW,
                    StockOrderStatusRaw.PARTIALLY_SUCCEEDED, StockOrderStatusRaw.SUCCEEDED,
                    StockOrderStatusRaw.REQUESTED,
                    -> StockOrderStatus.PENDING

                    // CONFIRMED is the only raw status that gives COMPLETED. Any status not listed
                    // in this table falls to UNKNOWN.
                    StockOrderStatusRaw.CONFIRMED -> StockOrderStatus.COMPLETED
                    StockOrderStatusRaw.FAILED, StockOrderStatusRaw.UNSUCCESSFUL -> StockOrderStatus.FAILED
                    StockOrderStatusRaw.CANCELED -> StockOrderStatus.CANCELLED
                    else -> StockOrderStatus.UNKNOWN
                },
                when (order.orderType) {
                    // Only BUY and SELL have domain equivalents, and any other raw order type
                    // becomes UNKNOWN.
                    StockOrderTypeRaw.BUY -> StockOrderType.BUY
                    StockOrderTypeRaw.SELL -> StockOrderType.SELL
                    else -> StockOrderType.UNKNOWN
                },
                order.accountName,
                order.displayName,
                StockProduct(order.product.symbol,
                    StockCompany(order.product.company.logo,
                        order.product.company.name)),
                order.units,
                order.pricePerUnit?.toAmount(),
                order.commission?.toAmount(),
                order.totalCost?.toAmount(),
                order.createdAt,
                order.completedAt,
                order.cancelledAt,
                order.documentUrl)
        }
}
