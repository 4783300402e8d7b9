/*
 * Builds any one of 30 app dependencies, picked by the integer id fixed at construction. The
 * object is a function of the resolving Koin Scope and the ParametersHolder of the request, which
 * is the shape Koin expects of a definition. Each branch gets its collaborators from the scope, so
 * building one object can set off nested resolution of others. Only ids 5 and 23 read the caller's
 * parameters; every other branch ignores them. The result is typed Any, so the caller must cast it
 * to the type it asked for.
 */
package app.di7

import androidx.lifecycle.SavedStateHandle
import androidx.room.Room

import app.evletix.data.SolsaTiaRepository
import app.transfer.TransferValidator
import app.funding.remote.FundingRemoteSource
import app.funding.repo.FundingRepository
import app.funding.ui.FundingViewModel
import app.waitlist.api.WaitlistApi
import Tk.SolsaTiaApi
import app.nationality.CountryListFetcher
import app.abtest.AbTestGate
import app.abtest.RepositoryWrapper
import app.deeplink8.RecurringDepositLink
import app.deeplink8.RecurringOrdersFeedLink
import app.deeplink8.RecurringStocksFeedLink
import app.referrals.repo.ReferralRepository
import app.dorvavio.stocks.StockInstrumentRepository
import app.network.ApiClientFactory
import abtest.flags.AbTestFlagResolver
import analytics.tracking.AnalyticsTracker
import coroutines.dispatchers.DispatcherProvider
import chat.messages.db.MessageDao
import chat.messages.ChatMessageDao
import chat.remote.ChatApiService
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import com.renterio.chat.data.local.ChatLocalDataSource
import com.renterio.fundingsource.domain.usecases.GetFundingSourceUseCase
import com.renterio.investments.stocks.recurringorders.orders.data.RecurringOrdersRepositoryImpl
import com.renterio.investments.stocks.recurringorders.orders.data.local.RecurringOrdersDao
import com.renterio.investments.stocks.recurringorders.orders.data.local.RecurringOrdersDatabase
import com.renterio.investments.stocks.recurringorders.orders.data.local.RecurringOrdersLocalDataSource
import com.renterio.investments.stocks.recurringorders.orders.data.local.SymbolStateCache
import com.renterio.investments.stocks.recurringorders.orders.domain.usecase.GetSolsaTiaInfoUseCase
import com.renterio.investments.stocks.recurringorders.orders.ui.viewmodel.SolsaTiaDetailsViewModel
import com.renterio.recurring_deposits.ui.models.RecurringDepositInfo
import com.renterio.recurring_deposits_impl.data.remote.RecurringOrdersApi
import com.renterio.recurring_deposits_impl.ui.SetupSolsaTiaViewModel
import com.renterio.recurring_deposits_impl.ui.feed.RecurringOrdersFeedViewModel
import com.renterio.recurring_deposits_impl.ui.stocks.StocksViewModel
import com.renterio.user.data.remote.UserCacheDataStore
import com.renterio.user.data.remote.UserDataStoreFactory
import com.renterio.user.data.remote.UserRemoteDataSource
import com.renterio.user.data.remote.UserRemoteHolder
import com.renterio.user.domain.usecases.GetUserUseCase
import com.renterio.user.domain.usecases.GetUserByPhoneUseCase
import com.renterio.user.domain.usecases.VerifyPhoneUseCase
import com.renterio.waitlist.ui.WaitlistDeepLink
import com.renterio.waitlist.ui.WaitlistViewModel
import com.renterio.sharedprefs.SharedPrefsAccess

/**
 * The id is the only state, and it never changes, so one instance always builds the same kind of
 * object; ids 0 to 28 have their own branches.
 */
class ServiceDefinition(private val id: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): Any {
        // Any id without a branch, including a negative one or one above 28, falls to the final
        // else and builds a ChatLocalDataSource.
        return when (id) {
            0 -> UserDataStoreFactory(
                scope.get<UserCacheDataStore>(),
                scope.get<UserRemoteHolder>()
            )
            1 -> UserRemoteDataSource.Impl(
                scope.get<UserDataStoreFactory>()
            )
            2 -> GetUserUseCase(
                scope.get<UserRemoteDataSource>()
            )
            3 -> GetUserByPhoneUseCase(
                scope.get<UserRemoteDataSource>()
            )
            4 -> VerifyPhoneUseCase(
                scope.get<UserRemoteDataSource>()
            )
            5 -> {
                // Destructuring takes the first parameter as a String, so resolution fails if the
                // caller passes no parameters or passes a first value of another type.
                val (str: String) = parameterList
                SolsaTiaDetailsViewModel(
                    str,
                    scope.get<GetSolsaTiaInfoUseCase>(),
                    scope.get<ReferralRepository>(),
                    scope.get<AnalyticsTracker>()
                )
            }
            6 -> GetSolsaTiaInfoUseCase(
                scope.get<ReferralRepository>(),
                scope.get<StockInstrumentRepository>()
            )
            7 -> RecurringOrdersRepositoryImpl(
                scope.get<SolsaTiaApi>(),
                scope.get<RecurringOrdersLocalDataSource>(),
                scope.get<SymbolStateCache>()
            )
            8 -> RecurringOrdersLocalDataSource(
                scope.get<RecurringOrdersDao>()
            )
            // Needs nothing from the scope, so a new cache is made on each call; whether it is
            // shared depends on how this definition is registered.
            9 -> SymbolStateCache()
            // The DAO comes from the resolved RecurringOrdersDatabase, so asking for it also
            // resolves the database from id 11 if that is what the scope provides.
            10 -> scope.get<RecurringOrdersDatabase>().recurringOrdersDao()
            // androidContext() needs an Android context registered with Koin, or resolution fails;
            // the string is the database file name, so changing it opens a different, empty
            // database.
            11 -> Room.databaseBuilder(
                scope.androidContext(),
                RecurringOrdersDatabase::class.java,
                "recurring-orders-db"
            ).build()
            // Builds a Retrofit from ApiClientFactory with an empty list. The unchecked cast
            // throws ClassCastException at resolution if the result is not a SolsaTiaApi.
            12 -> scope.get<ApiClientFactory>()
                .createApiRetrofit(listOf())
                .b(SolsaTiaApi::class.java) as SolsaTiaApi
            13 -> WaitlistViewModel(
                scope.get<WaitlistApi>(),
                scope.get<CountryListFetcher>(),
                scope.get<AnalyticsTracker>(),
                scope.get<RepositoryWrapper>()
            )
            14 -> FundingViewModel(
                fundingRemoteSource = scope.get<FundingRemoteSource>()
            )
            15 -> WaitlistApi(
                fundingRepository = scope.get<FundingRepository>()
            )
            // Built the same way as id 12, with the same unchecked cast, here to
            // FundingRemoteSource.
            16 -> scope.get<ApiClientFactory>()
                .createApiRetrofit(listOf())
                .b(FundingRemoteSource::class.java) as FundingRemoteSource
            17 -> WaitlistDeepLink()
            18 -> scope.get<ApiClientFactory>()
                .createApiRetrofit(listOf())
                .b(RecurringOrdersApi::class.java) as RecurringOrdersApi
            // Fully qualified because the imported simple name RecurringOrdersRepositoryImpl is
            // the different class built in id 7; this one needs only the RecurringOrdersApi.
            19 -> com.renterio.recurring_deposits_impl.data.RecurringOrdersRepositoryImpl(
                scope.get<RecurringOrdersApi>()
            )
            20 -> RecurringOrdersFeedViewModel(
                dispatcherProvider = scope.get<DispatcherProvider>(),
                analyticsTracker = scope.get<AnalyticsTracker>(),
                recurringOrdersRepository = scope.get<SolsaTiaRepository>()
            )
            21 -> StocksViewModel(
                referralRepository = scope.get<ReferralRepository>(),
                analyticsTracker = scope.get<AnalyticsTracker>()
            )
            22 -> RecurringOrdersFeedLink()
            23 -> {
                // Same rule as id 5: the first parameter must be a RecurringDepositInfo, or
                // resolution fails.
                val (solsaTiaData: RecurringDepositInfo) = parameterList
                RecurringDepositLink(solsaTiaData)
            }
            // Resolution fails unless the scope can supply a SavedStateHandle as well as the other
            // three dependencies.
            24 -> SetupSolsaTiaViewModel(
                recurringDepositRepository = scope.get<SolsaTiaRepository>(),
                transferValidator = scope.get<TransferValidator>(),
                fundingSourceUseCase = scope.get<GetFundingSourceUseCase>(),
                savedStateHandle = scope.get<SavedStateHandle>()
            )
            25 -> RecurringStocksFeedLink()
            26 -> {
                // The declared type of the variable tells scope.get() which type to resolve.
                val abTestGate: AbTestGate = scope.get()
                RepositoryWrapper(abTestGate)
            }
            27 -> {
                // Resolved but not passed on to the resolver
                val sharedPrefsAccess: SharedPrefsAccess = scope.get()
                AbTestFlagResolver()
            }
            // Only the exact id 28 reaches this branch.
            28 -> ChatMessageDao(
                scope.get<ChatApiService>()
            )
            else -> ChatLocalDataSource(
                scope.get<MessageDao>()
            )
        }
    }
}
