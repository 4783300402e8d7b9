/*
 * Supplies the object-creation logic for a set of Koin definitions. Each instance is fixed to one
 * case index. When Koin calls it with a scope and definition parameters, it returns the matching
 * repository, use case, API client, view model or navigation object. Dependencies are resolved
 * from the scope by class, with no qualifier. Caller-supplied values are read by position from the
 * parameters holder, so each injection site must pass them in the order its case reads them.
 */
package di

import analytics.tracking.AnalyticsTracker
import app.deeplink.briteren.BriteRenDepositDestination
import app.deeplink.briteren.BriteRenMaxWithdrawalsDestination
import app.deeplink.briteren.BriteRenTransferInDeepLink
import app.logging.ExceptionLogger
import app.markethours.MarketHoursRepository
import app.navigation.dornedex.DorneDexDestination
import app.navigation.dornedex.DorneDexPurposeDestination
import app.network.ApiClientFactory
import app.pricealerts.PriceAlertService
import app.dorvavio.stocks.StockInstrumentRepository
import banks.BanksRepository
import briteren.BriteRenApi
import briteren.repository.BriteRenRepository
import com.renterio.cash_isa.navigation.BriteRenTransferInSource
import com.renterio.cash_isa_impl.data.repository.BriteRenRepositoryImpl
import com.renterio.cash_isa_impl.domain.IsaCreationCriteria
import com.renterio.cash_isa_impl.domain.usecases.GetBriteRenOperationalStatusUseCaseImpl
import com.renterio.cash_isa_impl.ui.transfer_in.add_text_item.AddTextItemViewModel
import com.renterio.cash_isa_impl.ui.transfer_in.analytics.TransferInEvents
import com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen.ExplainerScreenViewModel
import com.renterio.cash_isa_impl.ui.transfer_in.search_text_items.SearchViewModel2
import com.renterio.cash_isa_impl.ui.transfer_in.select_isa_account_type.SelectAccountTypeViewModel
import com.renterio.cash_isa_impl.ui.transfer_in.summary.BriteRenTransferInSummaryViewModel
import com.renterio.config.repository.ConfigRepository
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.fundingsource.domain.usecases.GetFundingSourceUseCase
import com.renterio.investments.stocks.instrument.domain.usecase.GetStockInstrumentUseCase
import com.renterio.dornedex.data.DorneDexRepositoryImpl
import com.renterio.dornedex.ui.dornedex.DorneDexViewModel
import com.renterio.dornedex.ui.purpose.DorneDexPurposeViewModel
import com.renterio.savers.domain.usecases.GetSavingRulesUseCase
import com.renterio.savers.domain.usecases.ResumeSavingRuleUseCase
import com.renterio.sharedprefs.SharedPrefsAccess
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.user_overview.domain.UserOverviewStore
import com.renterio.vrp.ui.navigation.IntroSource
import com.renterio.vrp_impl.ui.cancel.CancelViewModel
import com.renterio.vrp_impl.ui.intro.IntroViewModel
import com.renterio.vrp_impl.ui.limits.InitialLimits
import com.renterio.vrp_impl.ui.limits.Limit
import com.renterio.vrp_impl.ui.limits.LimitsViewModel
import com.renterio.vrp_impl.ui.manage.edit.EditMandateViewModel
import com.renterio.vrp_impl.ui.manage.preview.PreviewMandateViewModel
import com.renterio.vrp_impl.ui.success.SuccessViewModel2
import com.renterio.vrp_impl.ui.supportedBanks.SupportedBanksViewModel
import com.renterio.vrp_impl.ui.unsupportedBanks.UnsupportedBanksViewModel
import com.renterio.watchlist.domain.WatchlistRepository
import institutions.InstitutionsRepositoryHolder
import java.util.Currency
import mandate.api.MandateRepository
import networkconfig.DefaultApiConfig
import onboarding.DorneDexRepository
import portfolio.PortfolioRepository
import dornedex.DorneDexApi
import vrpnavigation.ClickListener
import vrpnavigation.EmptyViewModel
import vrpnavigation.IntroSourceViewModel
import vrpnavigation.StringPairViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Builds one dependency per case index from the scope and the positional definition parameters.
class DefinitionFactory(@JvmField val caseIndex: Int) : Function2<Scope, ParametersHolder, Any?> {
  /**
   * Koin calls this with the scope that is resolving the definition and the parameters given at
   * the injection site. The return type is Any? because the cases produce unrelated types, so the
   * receiving side casts the result to the type it requested.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
    // The index is set at construction, so one instance always takes the same branch. Any index
    // outside 0 to 28, including a negative one, falls through to the final branch.
    return when (caseIndex) {
          // Reads no parameters, so any that are passed are ignored.
          0-> {
            InstitutionsRepositoryHolder(
                sharedPrefsRepository = scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository
            )
          }

          1-> {
            // Six dependencies are resolved from the scope. If any of them has no definition, Koin
            // throws before the constructor runs.
            GetStockInstrumentUseCase(
                portfolioRepository = scope.get(PortfolioRepository::class, null, null) as PortfolioRepository,
                instrumentsRepository = scope.get(StockInstrumentRepository::class, null, null) as StockInstrumentRepository,
                configRepository = scope.get(ConfigRepository::class, null, null) as ConfigRepository,
                marketHoursRepository = scope.get(MarketHoursRepository::class, null, null) as MarketHoursRepository,
                priceAlertService = scope.get(PriceAlertService::class, null, null) as PriceAlertService,
                watchlistRepository = scope.get(WatchlistRepository::class, null, null) as WatchlistRepository,
            )
          }

          // Expects the created mandate id as a String at parameter 0.
          2-> {
            SuccessViewModel2(
                createdMandateId = parameters.elementAt(0, String::class) as String,
                analytics = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            )
          }

          3-> {
            // Parameters 0 and 1 are the monthly and per-transaction limits, in that order.
            // Parameter 2 is a currency code: passing "GBP" yields the GBP Currency instance,
            // while a code that Currency.getInstance does not recognise throws
            // IllegalArgumentException.
            LimitsViewModel(
                initialLimits = InitialLimits(
                    monthly = parameters.elementAt(0, Limit::class) as Limit,
                    transaction = parameters.elementAt(1, Limit::class) as Limit
                ),
                currency = Currency.getInstance(parameters.elementAt(2, String::class) as String),
                analytics = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            )
          }

          4-> {
            // A null at parameter 0 is accepted by the nullable cast, and the elvis operator then
            // substitutes IntroSource.OTHER, so callers may omit the source.
            IntroSourceViewModel(
                source = parameters.elementAt(0, IntroSource::class) as IntroSource?
                    ?: IntroSource.OTHER
            )
          }

          5-> {
            // Needs only the analytics tracker and reads no parameters.
            CancelViewModel(
                analytics = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            )
          }

          6-> {
            // Both strings are passed positionally. Swapping the two values at the call site swaps
            // them in the view model without any error.
            StringPairViewModel(
                parameters.elementAt(0, String::class) as String,
                parameters.elementAt(1, String::class) as String
            )
          }

          7-> {
            // Parameter 0 becomes yes and parameter 1 becomes no.
            ClickListener(
                yes = parameters.elementAt(0, String::class) as String,
                no = parameters.elementAt(1, String::class) as String
            )
          }

          8-> {
            // Takes nothing from the scope or the parameters.
            EmptyViewModel()
          }

          9-> {
            // Here the source is read as a plain String at parameter 0, unlike case 4, which reads
            // an IntroSource.
            IntroViewModel(
                analytics = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                source = parameters.elementAt(0, String::class) as String
            )
          }

          10-> {
            // The id may be null, and it decides the branch below. The source at index 1 is read
            // unconditionally, so callers must pass two parameters even when the id is null.
            val id = parameters.elementAt(0, String::class) as String?
            val source = parameters.elementAt(1, String::class) as String
            // All three dependencies are resolved before the branch, so both flows require them to
            // be defined. The preview flow is given only the repository and the analytics tracker.
            val vrpRepository = scope.get(MandateRepository::class, null, null) as MandateRepository
            val analytics = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            val sharedPrefsRepository = scope.get(SharedPrefsAccess::class, null, null) as SharedPrefsAccess
            // An existing mandate id opens the edit flow, otherwise a new mandate is previewed.
            if (id != null) {
              // Only the edit flow receives the id, the preferences access and the source string.
              EditMandateViewModel(id, vrpRepository, analytics, sharedPrefsRepository, source)
            } else {
              PreviewMandateViewModel(vrpRepository, analytics)
            }
          }

          11-> {
            // Parameter 0 is the logo and parameter 1 is the name, in that order.
            UnsupportedBanksViewModel(
                analytics = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                institutionLogo = parameters.elementAt(0, String::class) as String,
                institutionName = parameters.elementAt(1, String::class) as String
            )
          }

          12-> {
            // The banks repository is the view model's only constructor argument.
            SupportedBanksViewModel(
                scope.get(BanksRepository::class, null, null) as BanksRepository
            )
          }

          // The DorneDex API client is built through the API client factory with DefaultApiConfig.
          // The result is cast to DorneDexApi, the type that case 14 requests from the scope.
          13-> {
            (scope.get(ApiClientFactory::class, null, null) as ApiClientFactory).createApiRetrofit(
                DefaultApiConfig
            ).b(DorneDexApi::class.java) as DorneDexApi
          }

          14-> {
            // Gets its API from the scope rather than building it here, so a DorneDexApi
            // definition must be resolvable.
            DorneDexRepositoryImpl(
                dorneDexApi = scope.get(DorneDexApi::class, null, null) as DorneDexApi
            )
          }

          15-> {
            // Built entirely from scope dependencies: analytics, funding source, saving rules,
            // features, resume-rule use case and exception logger. No parameters are read.
            DorneDexViewModel(
                analytics = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                getFundingSourceUseCase = scope.get(GetFundingSourceUseCase::class, null, null) as GetFundingSourceUseCase,
                getSavingRulesUseCase = scope.get(GetSavingRulesUseCase::class, null, null) as GetSavingRulesUseCase,
                getFeaturesUseCase = scope.get(GetFeaturesUseCase::class, null, null) as GetFeaturesUseCase,
                resumeSavingRuleUseCase = scope.get(ResumeSavingRuleUseCase::class, null, null) as ResumeSavingRuleUseCase,
                exceptionLogger = scope.get(ExceptionLogger::class, null, null) as ExceptionLogger
            )
          }

          16-> {
            // Receives the repository through the DorneDexRepository type, which is declared in a
            // different package from DorneDexRepositoryImpl in case 14.
            DorneDexPurposeViewModel(
                analytics = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker,
                dorneDexRepository = scope.get(DorneDexRepository::class, null, null) as DorneDexRepository,
                exceptionLogger = scope.get(ExceptionLogger::class, null, null) as ExceptionLogger,
                getFeaturesUseCase = scope.get(GetFeaturesUseCase::class, null, null) as GetFeaturesUseCase
            )
          }

          17-> {
            // Takes no input.
            DorneDexDestination()
          }

          18-> {
            // Takes no input.
            DorneDexPurposeDestination()
          }

          19-> {
            // Parameter 0 must be a BriteRenTransferInSource. Unlike case 4, the cast is non-null
            // and there is no fallback.
            BriteRenTransferInDeepLink(
                source = parameters.elementAt(0, BriteRenTransferInSource::class) as BriteRenTransferInSource
            )
          }

          20-> {
            // Takes no input.
            BriteRenMaxWithdrawalsDestination()
          }

          21-> {
            // The introduction flag is read as a Boolean from parameter 0.
            BriteRenDepositDestination(
                introduction = parameters.elementAt(0, Boolean::class) as Boolean
            )
          }

          22-> {
            // Receives two preference accessors of different types: SharedPrefsRepository, and
            // SharedPrefsAccess passed as devSharedPrefsRepository.
            BriteRenRepositoryImpl(
                briteRenApi = scope.get(BriteRenApi::class, null, null) as BriteRenApi,
                sharedPrefsRepository = scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository,
                devSharedPrefsRepository = scope.get(SharedPrefsAccess::class, null, null) as SharedPrefsAccess
            )
          }

          23-> {
            // Combines stored preferences, remote config and the user overview store, all resolved
            // from the scope.
            GetBriteRenOperationalStatusUseCaseImpl(
                prefsRepository = scope.get(SharedPrefsRepository::class, null, null) as SharedPrefsRepository,
                configRepository = scope.get(ConfigRepository::class, null, null) as ConfigRepository,
                overviewStore = scope.get(UserOverviewStore::class, null, null) as UserOverviewStore
            )
          }

          24-> {
            // Generics are erased at runtime, so this cast only checks that parameter 0 is a List.
            // The types of its elements are not checked here.
            SelectAccountTypeViewModel(
                availableTypes = parameters.elementAt(0, List::class) as List<Nothing>,
                analytics = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            )
          }

          25-> {
            // The same erased List cast applies: only the list itself is checked, not its
            // elements.
            SearchViewModel2(
                items = parameters.elementAt(0, List::class) as List<Nothing>
            )
          }

          26-> {
            // The ISA creation criteria come from the caller as parameter 0, and analytics comes
            // from the scope.
            BriteRenTransferInSummaryViewModel(
                criteria = parameters.elementAt(0, IsaCreationCriteria::class) as IsaCreationCriteria,
                analytics = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            )
          }

          // Follows the same pattern as case 13 with DefaultApiConfig, casting the result to
          // BriteRenApi, the type that case 22 requests from the scope.
          27-> {
            (scope.get(ApiClientFactory::class, null, null) as ApiClientFactory).createApiRetrofit(
                DefaultApiConfig
            ).b(BriteRenApi::class.java) as BriteRenApi
          }

          28-> {
            // Needs only the analytics tracker.
            AddTextItemViewModel(
                analytics = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            )
          }

          else-> {
            // This is the default branch, so any index not matched above, such as 29 or -1, builds
            // this view model. It reads a TransferInEvents.Source from parameter 0 and gets the
            // BriteRen repository from the scope.
            ExplainerScreenViewModel(
                source = parameters.elementAt(0, TransferInEvents.Source::class) as TransferInEvents.Source,
                repository = scope.get(BriteRenRepository::class, null, null) as BriteRenRepository,
                analytics = scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            )
          }

        }
  }
}
