/*
 * Builds dependency instances for Koin. Each IndexedDefinition holds one integer, and when invoked
 * with a scope and its parameters it constructs the object that index selects. Most branches pull
 * their collaborators from the scope by type, which forms chains. For referrals the chain runs
 * from the Retrofit service to the remote data source, the repository and the use cases; for the
 * user overview a Room database feeds its data sources. Two branches read caller-supplied
 * parameters instead of the scope, and any index without its own branch falls through to the final
 * one.
 */
package app.di11

import analytics.tracking.AnalyticsTracker
import androidx.room.Room
import app.referrals.ReferralsApi
import app.network.ApiClientFactory
import com.renterio.config.repository.ConfigRepository
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.notifications_impl.data.NotificationSubscriptionsRepository
import com.renterio.notifications_impl.data.local.NotificationSubscriptionsCacheDataStore
import com.renterio.referrals.repository.ReferralsRemoteDataSource
import com.renterio.referrals.repository.ReferralsRepository
import com.renterio.referrals.repository.ReferralsRepositoryImpl
import com.renterio.referrals.usecase.GetReferralsCtaSuspendedUseCase
import com.renterio.referrals.usecase.ReferralsDataUseCase
import com.renterio.referrals.usecase.ReferralsHistoryUseCase
import com.renterio.referrals.usecase.ReferralsListUseCase
import com.renterio.referrals.usecase.ReferralsStatusUseCase
import com.renterio.referrals.usecase.ReferralsSummaryUseCase
import com.renterio.referrals.view.model.ReferralsView
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.user_overview.domain.UserOverviewFilter
import com.renterio.user_overview.domain.UserOverviewSettings
import com.renterio.user_overview_impl.data.FeaturesStatusRepository
import com.renterio.user_overview_impl.data.UserOverviewRepositoryImplementation
import com.renterio.user_overview_impl.data.local.UserOverviewDatabase
import com.renterio.user_overview_impl.data.local.features_statuses.FeaturesStatusesDao
import com.renterio.user_overview_impl.data.local.features_statuses.FeaturesStatusesLocalDataSource
import com.renterio.user_overview_impl.data.local.features_statuses.FeaturesStatusesSynchronizer
import com.renterio.user_overview_impl.data.local.user_overview.UserOverviewLocalDataSource
import com.renterio.user_overview_impl.domain.UserOverviewStatusFilter
import notifications.data2.NotificationSubscriptionDao
import app.referral.ReferralDeepLink
import headers.DefaultHeaders
import interactors.NotificationSubscriptionsInteractor
import notifications5.UpdateNotificationSubscriptionInteractor
import migrations.migration1
import migrations.migration2
import migrations.migration3
import migrations.migration4
import optin.NotificationSubscriptionsFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import overview.UserOverviewRequest
import overview.UserOverviewService
import overviewui.FundingSourcesRepository
import referrals.viewmodel.ReferralsInviteViewModel
import referrals.viewmodel.ReferralsViewModel
import notifications.remote.NotificationSubscriptionsRemoteData
import notifications4.NotificationSubscriptionService
import app.cache.WatchlistLocalStore

// Dependency definitions, selected by index.
class IndexedDefinition(private val index: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The result is typed Any, and its concrete type depends only on the stored index; for
     * example, index 7 yields a ReferralsSummaryUseCase and index 26 a built UserOverviewDatabase.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Indices 0 to 28 each map to a fixed type. Any other value, including a negative number
        // or 29 and above, reaches the else branch and returns the database's linkingDataSource.
        return when (index) {
            0 -> NotificationSubscriptionsFactory()
            // Indices 1 and 2 both build interactors over the same
            // NotificationSubscriptionsRepository type requested from the scope.
            1 -> NotificationSubscriptionsInteractor(scope.get<NotificationSubscriptionsRepository>())
            2 -> UpdateNotificationSubscriptionInteractor(scope.get<NotificationSubscriptionsRepository>())
            // Built from the ApiClientFactory; index 5 then requests this service type to build
            // the remote data layer.
            3 -> NotificationSubscriptionService(scope.get<ApiClientFactory>())
            4 -> NotificationSubscriptionsCacheDataStore(scope.get<NotificationSubscriptionDao>())
            5 -> NotificationSubscriptionsRemoteData(scope.get<NotificationSubscriptionService>())
            6 -> GetReferralsCtaSuspendedUseCase(scope.get<ReferralsRepository>(), scope.get<ConfigRepository>())
            7 -> ReferralsSummaryUseCase(scope.get<ReferralsRepository>())
            8 -> {
                // Reads the first caller-supplied parameter as a Boolean; nothing here supplies a
                // default, so the caller must pass one.
                val it = params.elementAt<Boolean>(0, Boolean::class)
                ReferralDeepLink(it)
            }
            // Creates a Retrofit implementation of ReferralsApi with empty default headers; this
            // is the type that index 12 requests.
            9 -> scope.get<ApiClientFactory>().createApiRetrofit(DefaultHeaders.EMPTY).create(ReferralsApi::class.java)
            10 -> ReferralsViewModel(
                scope.get<ReferralsDataUseCase>(),
                scope.get<GetFeaturesUseCase>()
            )
            11 -> ReferralsInviteViewModel(
                params.elementAt<ReferralsView.InviteData>(0, ReferralsView.InviteData::class),
                scope.get<ReferralsStatusUseCase>(),
                scope.get<AnalyticsTracker>()
            )
            12 -> ReferralsRemoteDataSource(scope.get<ReferralsApi>())
            // Wraps the remote data source from index 12. The use cases at 6, 7 and 14 to 17
            // request the ReferralsRepository type, not this Impl class.
            13 -> ReferralsRepositoryImpl(scope.get<ReferralsRemoteDataSource>())
            14 -> ReferralsDataUseCase(scope.get<ReferralsRepository>())
            15 -> ReferralsStatusUseCase(scope.get<ReferralsRepository>())
            16 -> ReferralsHistoryUseCase(scope.get<ReferralsRepository>())
            17 -> ReferralsListUseCase(scope.get<ReferralsRepository>())
            18 -> FundingSourcesRepository(scope.get<UserOverviewSettings>())
            19 -> UserOverviewRequest(scope.get<UserOverviewService>())
            20 -> {
                val request = scope.get<UserOverviewRequest>()
                val filter = scope.get<UserOverviewFilter>()
                val source = scope.get<UserOverviewLocalDataSource>()
                // The constructor takes request, source, filter, which differs from the order the
                // values are fetched, so keep that order when editing.
                UserOverviewRepositoryImplementation(request, source, filter)
            }
            21 -> FeaturesStatusesLocalDataSource(scope.get<FeaturesStatusesDao>())
            // Needs four types from the scope: UserOverviewRequest is what index 19 builds,
            // FeaturesStatusesLocalDataSource what index 21 builds, and UserOverviewStatusFilter
            // what index 25 builds.
            22 -> FeaturesStatusesSynchronizer(
                scope.get<WatchlistLocalStore>(),
                scope.get<UserOverviewRequest>(),
                scope.get<FeaturesStatusesLocalDataSource>(),
                scope.get<UserOverviewStatusFilter>()
            )
            23 -> {
                val repository = scope.get<SharedPrefsRepository>()
                val source = scope.get<FeaturesStatusesLocalDataSource>()
                val synchronizer = scope.get<FeaturesStatusesSynchronizer>()
                // Arguments go synchronizer first and the shared prefs repository last, the
                // reverse of the fetch order above.
                FeaturesStatusRepository(synchronizer, source, repository)
            }
            24 -> UserOverviewFilter(scope.get<ConfigRepository>())
            25 -> UserOverviewStatusFilter(scope.get<ConfigRepository>())
            26 -> {
                // Opens or creates the Room database named user-overview, using the Android
                // context held by the Koin scope.
                val builder = Room.databaseBuilder(scope.androidContext(), UserOverviewDatabase::class.java, "user-overview")
                // Migrations must be registered before build, so that Room can upgrade an existing
                // database from an older schema version instead of failing to open it.
                builder.addMigrations(migration1, migration2, migration3, migration4)
                builder.c()
                builder.build()
            }
            // Asks the scope for the database built at index 26 and takes its local data source
            // from it; the else branch does the same for linkingDataSource.
            27 -> scope.get<UserOverviewDatabase>().localDataSource()
            28 -> scope.get<ApiClientFactory>().createApiRetrofit(DefaultHeaders.EMPTY).create(UserOverviewService::class.java)
            else -> scope.get<UserOverviewDatabase>().linkingDataSource()
        }
    }
}
