/*
 * Builds dependency instances for Koin, with one construction recipe per integer kind, so a single
 * class serves as many definition bodies. invoke receives the Scope being resolved and the
 * requester's ParametersHolder. Each branch either reads parameters by position, asks the scope
 * for collaborators, or both. Several kinds ask the scope for types that other kinds construct, so
 * those kinds rely on the matching types being registered in the same container. The only state is
 * the fixed kind.
 */
package app.di2

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.fragment.app.Fragment
import analytics.tracking.AnalyticsTracker
import api.splitter.SplitterApi
import app.auth.api.TokenApiImpl
import app.cache.SharedPrefsSyncTimeStorage
import app.callbacks2.LegacyNetworkConnectivity
import app.callbacks2.ModernNetworkConnectivity
import app.callbacks2.NetworkHandlerImpl
import app.config.ConfigRepositoryImpl
import app.config.source.ConfigDataSource
import app.deeplink.actions.CreateAccountConfirmationAction
import app.deeplink.actions.CreateAccountConfirmationActionParams
import app.deeplink.actions.FirstDepositAction
import app.deeplink.actions.SplitterAction
import app.deeplink.actions.SplitterActionParams
import app.deeplink.actions.SplitterIntroLink
import app.discover.DiscoverCollectionSource
import app.discover.EmptyDiscoverCollections
import app.dividend.DividendApi
import app.flow.SplitterOptions
import app.invite.InviteRepository
import app.logging.DiagnosticsLogger
import app.logging.ExceptionLogger
import app.network.ApiClientFactory
import app.ixsafen.ActionListener
import app.ixsafen.ReviewErrorReporter
import app.splitter.state.SplitterController
import app.splitter.usecases.GetSplitterUseCase
import app.splitter.usecases.SplitterPreferences
import app.splitter2.SplitterRepository
import dividends.DividendRepository
import hx.e_2
import links.stockdividend.StockDividendDetailsLink
import mandate.api.MandateRemoteApi
import productfilter.ProductFilterMapper
import com.renterio.account.data.local.AccountDataSource
import com.renterio.account.domain.usecases.InterestProductUseCase
import com.renterio.app.features.investments.discover.data.DiscoverRepositoryImpl
import com.renterio.app.features.investments.discover.data.remote.DiscoverRemoteApi
import com.renterio.app.features.investments.discover.data.remote.DiscoverRemoteDataSource
import com.renterio.app.features.investments.discover.ui.DiscoverViewModel
import com.renterio.app.features.investments.discover.ui.viewmodel.DiscoverInvestmentViewModel
import com.renterio.app.features.investments.discover.ui.viewmodel.DiscoverMutualFundsViewModel
import com.renterio.config.repository.ConfigRepository
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.discover.domain.DiscoverEnabledFeaturesUseCase
import com.renterio.education.domain.GetUserSegmentsUseCase
import com.renterio.investments.common.investmentproducts.domain.models.UserInvestmentFocus
import com.renterio.investments.common.investmentproducts.domain.usecases.GetDiscoverFundsUseCase
import com.renterio.investments.discover.data.raw.CardCollectionRaw
import com.renterio.investments.discover.data.raw.StandardCollectionRaw
import com.renterio.investments.discover.data.raw.VerticalCollectionRaw
import com.renterio.investments.stocks.dividenddetails.data.StockDividendDetailsRepositoryImpl
import com.renterio.investments.stocks.dividenddetails.ui.viewmodel.StockDividendDetailsViewModel
import com.renterio.rest.utils.RestClientConfig
import com.renterio.review.data.repository.ReviewDialogRepositoryImplementation
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.splitter.data.SplitterRepositoryImpl
import com.renterio.splitter.ui.intro.SplitterIntroViewModel
import com.renterio.splitter.ui.main.SplitEditViewModel
import com.renterio.ui.view.list_item.PlumMenuRowPagingDataAdapter
import com.renterio.user.data.remote.UserCacheDataStore
import com.renterio.dorvavio.common.data.local.InvestmentPortfolioLocalDataSource
import com.renterio.vrp_impl.data.VrpMandateRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Dependency definition bodies; [kind] selects which instance is built.
 */
class DefinitionLambda(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The return type is Any, so the caller relies on kind matching the type it registered this
     * definition under; nothing here checks that pairing.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        // Needs the requester to pass a String at parameter index 0. The repository comes from the
        // scope with no qualifier and no parameters, as in every scope.get call below.
        0 -> {
            StockDividendDetailsViewModel(
                parameters.elementAt(0, String::class),
                scope.get(DividendRepository::class, null, null)
            )
        }
        // Built only from the requester's String at index 0, with no scope lookups.
        1 -> {
            StockDividendDetailsLink(parameters.elementAt(0, String::class))
        }
        // Takes the DividendApi type from the scope, the same type that kind 3 creates.
        2 -> {
            StockDividendDetailsRepositoryImpl(scope.get(DividendApi::class, null, null))
        }
        // Kinds 3 and 4 pass an empty list to createApiRetrofit, whereas kind 12 passes one entry.
        3 -> {
            scope.a<ApiClientFactory>(null, ApiClientFactory::class, null)
                .createApiRetrofit(emptyList())
                .b(DividendApi::class.java)
        }
        4 -> {
            scope.a<ApiClientFactory>(null, ApiClientFactory::class, null)
                .createApiRetrofit(emptyList())
                .b(MandateRemoteApi::class.java)
        }
        // Follows the same pattern as kind 2: a repository over the MandateRemoteApi type that
        // kind 4 creates.
        5 -> {
            VrpMandateRepositoryImpl(scope.get(MandateRemoteApi::class, null, null))
        }
        6 -> {
            PlumMenuRowPagingDataAdapter()
        }
        // Requires a UserInvestmentFocus at parameter index 0; the feature use case and the
        // tracker come from the scope.
        7 -> {
            DiscoverInvestmentViewModel(
                parameters.elementAt(0, UserInvestmentFocus::class),
                scope.get(GetFeaturesUseCase::class, null, null),
                scope.get(AnalyticsTracker::class, null, null)
            )
        }
        // Takes no requester parameters, so all four collaborators must be registered within reach
        // of this scope.
        8 -> {
            DiscoverViewModel(
                scope.get(ProductFilterMapper::class, null, null),
                scope.get(GetUserSegmentsUseCase::class, null, null),
                scope.get(DiscoverEnabledFeaturesUseCase::class, null, null),
                scope.get(AnalyticsTracker::class, null, null)
            )
        }
        9 -> {
            DiscoverMutualFundsViewModel(
                scope.get(GetDiscoverFundsUseCase::class, null, null),
                scope.get(AnalyticsTracker::class, null, null)
            )
        }
        // Kinds 10, 11 and 12 form a chain: a repository over the remote data source, which sits
        // over the DiscoverRemoteApi that kind 12 creates.
        10 -> {
            DiscoverRepositoryImpl(scope.get(DiscoverRemoteDataSource::class, null, null))
        }
        11 -> {
            DiscoverRemoteDataSource(scope.get(DiscoverRemoteApi::class, null, null))
        }
        // The single list entry is built from DiscoverCollectionSource, the field name
        // "displayType", and three raw collection classes, each paired with its own label string,
        // followed by EmptyDiscoverCollections. Keep each label beside its class when editing.
        12 -> {
            scope.a<ApiClientFactory>(null, ApiClientFactory::class, null).createApiRetrofit(
                listOf(
                    zo.a_2(
                        DiscoverCollectionSource::class.java,
                        "displayType",
                        emptyList(),
                        emptyList(),
                        null,
                        null
                    )
                        .d(StandardCollectionRaw::class.java, "STANDARD_COLLECTION")
                        .d(CardCollectionRaw::class.java, "CARD_COLLECTION")
                        .d(VerticalCollectionRaw::class.java, "VERTICAL_COLLECTION")
                        .b(EmptyDiscoverCollections)
                )
            ).b(DiscoverRemoteApi::class.java)
        }
        13 -> {
            RestClientConfig()
        }
        14 -> {
            TokenApiImpl(scope.get(ApiClientFactory::class, null, null))
        }
        15 -> {
            SharedPrefsSyncTimeStorage(scope.get(Context::class, null, null))
        }
        // The cast assumes that asking for CONNECTIVITY_SERVICE yields a ConnectivityManager.
        16 -> {
            val manager = e_2.b(scope).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Devices on API 29 (VERSION_CODES.Q) or newer get ModernNetworkConnectivity; older
            // ones, for example API 28, get LegacyNetworkConnectivity. Both wrap the same manager,
            // and the check runs every time this kind is built. Despite its name, the value
            // assigned here is this wrapper.
            val context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ModernNetworkConnectivity(manager)
            } else {
                LegacyNetworkConnectivity(manager)
            }
            // The handler receives whichever wrapper was picked, plus the diagnostics logger from
            // the scope.
            NetworkHandlerImpl(context, scope.get(DiagnosticsLogger::class, null, null))
        }
        // Takes no requester parameters; all six data sources are resolved from the scope in
        // constructor order.
        17 -> {
            ReviewDialogRepositoryImplementation(
                scope.get(UserCacheDataStore::class, null, null),
                scope.get(AccountDataSource::class, null, null),
                scope.get(ConfigRepository::class, null, null),
                scope.get(InvestmentPortfolioLocalDataSource::class, null, null),
                scope.get(InviteRepository::class, null, null),
                scope.get(SharedPrefsRepository::class, null, null),
            )
        }
        // Needs two requester parameters in this order: a Fragment at index 0 and an
        // ActionListener at index 1.
        18 -> {
            ReviewErrorReporter(
                parameters.elementAt(0, Fragment::class),
                parameters.elementAt(1, ActionListener::class),
                scope.get(ExceptionLogger::class, null, null),
            )
        }
        19 -> {
            ConfigRepositoryImpl(scope.get(ConfigDataSource::class, null, null))
        }
        // Kinds 20 and 21 each take SplitterRepository from the scope, and kind 22 then asks the
        // scope for both resulting types.
        20 -> {
            GetSplitterUseCase(scope.get(SplitterRepository::class, null, null))
        }
        21 -> {
            SplitterPreferences(scope.get(SplitterRepository::class, null, null))
        }
        // Needs SplitterOptions at parameter index 0. The other five come from the scope,
        // including the GetSplitterUseCase, SplitterPreferences and SplitterController types that
        // kinds 20, 21 and 25 construct.
        22 -> {
            SplitEditViewModel(
                parameters.elementAt(0, SplitterOptions::class),
                scope.get(GetSplitterUseCase::class, null, null),
                scope.get(SplitterPreferences::class, null, null),
                scope.get(AnalyticsTracker::class, null, null),
                scope.get(InterestProductUseCase::class, null, null),
                scope.get(SplitterController::class, null, null),
            )
        }
        23 -> {
            SplitterRepositoryImpl(scope.get(SplitterApi::class, null, null))
        }
        24 -> {
            SplitterIntroViewModel(scope.get(AnalyticsTracker::class, null, null))
        }
        // Built with no arguments and no lookups.
        25 -> {
            SplitterController()
        }
        // Kinds 26 to 28 each build an action only from parameter index 0: a SplitterActionParams,
        // a CreateAccountConfirmationActionParams, and a String, respectively.
        26 -> {
            SplitterAction(parameters.elementAt(0, SplitterActionParams::class))
        }
        27 -> {
            CreateAccountConfirmationAction(parameters.elementAt(0, CreateAccountConfirmationActionParams::class))
        }
        28 -> {
            FirstDepositAction(parameters.elementAt(0, String::class))
        }
        else -> {
            // Every kind not matched above, such as 29, -1 or 100, lands here and builds
            // SplitterIntroLink from a Boolean at parameter index 0, so an unlisted kind yields
            // this object rather than an error from the when.
            SplitterIntroLink(parameters.elementAt(0, Boolean::class))
        }
    }
}
