/*
 * Builds objects for a dependency graph on request. Each ModuleDefinitions instance holds one
 * index, and that index picks the branch of invoke that runs whenever the container calls it with
 * a Scope and a ParametersHolder. Most branches resolve their collaborators from the scope. The
 * navigation-driven view models and the Custom Tabs opener also read the first call-time
 * parameter. The outputs chain together: Room databases feed DAOs, Retrofit instances produce API
 * interfaces, and those APIs back data stores, holders and use cases. A branch only completes if
 * every type it requests can be resolved from the same scope.
 */
package app.di6

import analytics.tracking.AnalyticsTracker
import android.app.Activity
import android.content.Context
import androidcontext.ContextProvider
import androidx.room.Room
import app.network.ApiClientFactory
import calladapter.CallAdapterFactory
import checks.DefinitionChecks
import com.renterio.platform.lifecycle.AuthorizationGuard
import com.renterio.savers.domain.usecases.GetSavingRulesUseCase
import com.renterio.savers.domain.usecases.ResumeSavingRuleUseCase
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase
import com.renterio.savers_impl.data.local.AutomationDatabase
import com.renterio.savers_impl.data.local.MerchantsDatabase
import com.renterio.savers_impl.domain.usecases.PauseSavingRuleUseCase
import com.renterio.savers_impl.domain.usecases.RepositoryHolder
import com.renterio.savers_impl.domain.usecases.ShouldPromptToVrpFlowUseCase
import com.renterio.savers_impl.domain.usecases.UpdateSavingRuleAmountUseCase
import com.renterio.savers_impl.ui.automatic.pause_deposits.PauseDepositsViewModel
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeBuilder
import com.renterio.savers_impl.ui.calendar_challenges.onepenny.OnePennyChallengeViewModel
import com.renterio.savers_impl.ui.payday.confirmation.PayDayConfirmationNavigationDetails
import com.renterio.savers_impl.ui.payday.confirmation.PayDayConfirmationViewModel
import com.renterio.savers_impl.ui.payday.own_amount.PayDayEnterOwnAmountNavigationDetails
import com.renterio.savers_impl.ui.payday.own_amount.PayDayEnterOwnAmountViewModel
import com.renterio.savers_impl.ui.rainy_day.RainyDayViewModel
import com.renterio.savers_impl.ui.roundups.RoundupsSettingsViewModel
import com.renterio.savers_impl.ui.weekly.SaverWeeklyViewModel
import com.renterio.savers_impl.ui.weekly.edit.WeeklyEditViewModel
import com.renterio.sharedprefs.SharedPrefsRepository
import com.renterio.upload_file.FileUploadRepository
import com.renterio.upload_file.UploadFileUseCase
import com.renterio.upload_file_impl.data.FileUploadRepositoryImpl
import com.renterio.user.data.local.UserDetailsDatabase
import com.renterio.user.data.remote.UserApi
import com.renterio.user.data.remote.UserCacheDataStore
import com.renterio.user.data.remote.UserRemoteDataSource
import com.renterio.user.data.remote.UserRemoteDataStore
import com.renterio.user.data.remote.UserRemoteHolder
import com.renterio.user.domain.usecases.GetUserCasualNameUseCase
import com.renterio.user.domain.usecases.SubmitLtvUseCase
import com.renterio.user.domain.usecases.UserRepositoryHolder
import com.renterio.user.domain.usecases.UserRepositoryWrapper
import app.ui.util.CustomTabPackageCache
import app.ui.util.CustomTabsOpener
import app.navigation.api.AppDeepLinkAction
import app.navigation.api.WebDeepLinkAction
import coroutines.dispatchers.DefaultDispatcherProvider
import kotlin.jvm.functions.Function2
import network.EmptyList
import org.koin.core.parameter.ParametersHolder
import app.rest.result.ResultCallAdapterFactory
import retrofit2.Retrofit
import org.koin.core.scope.Scope
import upload.remote.FileUploadApi
import upload.remote.S3UploadApi
import user.data.UserDbCallback
import userdb.UserDetailsDao

/** Dependency definitions, selected by [index]. */
class ModuleDefinitions(
    val index: Int,
) : Function2<
        Scope,
        ParametersHolder,
        Any?,
        > {

    /**
     * The result is typed Any?, so the caller must cast it to the type its index stands for.
     * Indices 0 to 28 are matched explicitly, and any other value, including a negative one, falls
     * through to the else branch and yields a UserRemoteHolder.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? = when (index) {

        0 -> {
            // The third argument to Room.databaseBuilder is the on-disk database name. Renaming it
            // would make Room open a fresh, empty file rather than the existing automation data.
            val builder = Room.databaseBuilder(
                DefinitionChecks.checkedContext(scope, "\$this\$single", parameters, "it", scope),
                AutomationDatabase::class.java,
                "automation-db",
            )
            builder.c()
            builder.build()
        }

        1 -> {
            // This mirrors index 0 but targets MerchantsDatabase under its own file name, so the
            // two stores never share a file.
            val builder = Room.databaseBuilder(
                DefinitionChecks.checkedContext(scope, "\$this\$single", parameters, "it", scope),
                MerchantsDatabase::class.java,
                "merchants-db",
            )
            builder.c()
            builder.build()
        }

        2 -> {
            // The navigation details must be supplied at call time as parameter 0; the scope does
            // not provide them.
            val details = parameters.elementAt<PayDayConfirmationNavigationDetails>(
                PayDayConfirmationNavigationDetails::class,
                0,
            )
            // The details are passed first, then two use cases resolved from the scope.
            PayDayConfirmationViewModel(
                details,
                scope.get<UpdateSavingRuleUseCase>(null, UpdateSavingRuleUseCase::class, null),
                scope.get<ShouldPromptToVrpFlowUseCase>(null, ShouldPromptToVrpFlowUseCase::class, null),
            )
        }

        3 -> {
            // As with index 2, the details come from parameter 0 and are the only constructor
            // input.
            val details = parameters.elementAt<PayDayEnterOwnAmountNavigationDetails>(
                PayDayEnterOwnAmountNavigationDetails::class,
                0,
            )
            PayDayEnterOwnAmountViewModel(details)
        }

        // Indices 4 and 5 resolve the same three use case types in the same order and differ only
        // in which view model receives them.
        4 -> RoundupsSettingsViewModel(
            scope.get<GetSavingRulesUseCase>(null, GetSavingRulesUseCase::class, null),
            scope.get<UpdateSavingRuleUseCase>(null, UpdateSavingRuleUseCase::class, null),
            scope.get<ShouldPromptToVrpFlowUseCase>(null, ShouldPromptToVrpFlowUseCase::class, null),
        )

        5 -> RainyDayViewModel(
            scope.get<GetSavingRulesUseCase>(null, GetSavingRulesUseCase::class, null),
            scope.get<UpdateSavingRuleUseCase>(null, UpdateSavingRuleUseCase::class, null),
            scope.get<ShouldPromptToVrpFlowUseCase>(null, ShouldPromptToVrpFlowUseCase::class, null),
        )

        // This takes no dependencies, so each invocation constructs it without touching the scope.
        6 -> PauseDepositsViewModel()

        // The CalendarChallengeBuilder and the AnalyticsTracker are resolved alongside the
        // saving-rule use cases, in the order the constructor declares them.
        7 -> OnePennyChallengeViewModel(
            scope.get<GetSavingRulesUseCase>(null, GetSavingRulesUseCase::class, null),
            scope.get<UpdateSavingRuleUseCase>(null, UpdateSavingRuleUseCase::class, null),
            scope.get<CalendarChallengeBuilder>(null, CalendarChallengeBuilder::class, null),
            scope.get<ShouldPromptToVrpFlowUseCase>(null, ShouldPromptToVrpFlowUseCase::class, null),
            scope.get<AnalyticsTracker>(null, AnalyticsTracker::class, null),
        )

        // RepositoryHolder is requested by its domain type. Whatever the scope binds to that type
        // is what the weekly screen uses.
        8 -> SaverWeeklyViewModel(
            scope.get<AnalyticsTracker>(null, AnalyticsTracker::class, null),
            scope.get<RepositoryHolder>(null, RepositoryHolder::class, null),
            scope.get<ResumeSavingRuleUseCase>(null, ResumeSavingRuleUseCase::class, null),
            scope.get<PauseSavingRuleUseCase>(null, PauseSavingRuleUseCase::class, null),
        )

        9 -> WeeklyEditViewModel(
            scope.get<AnalyticsTracker>(null, AnalyticsTracker::class, null),
            scope.get<RepositoryHolder>(null, RepositoryHolder::class, null),
            scope.get<UpdateSavingRuleAmountUseCase>(null, UpdateSavingRuleAmountUseCase::class, null),
        )

        // The two upload APIs come from indices 11 and 12, and the Context comes from
        // ContextProvider rather than a direct scope lookup.
        10 -> FileUploadRepositoryImpl(
            scope.get<S3UploadApi>(null, S3UploadApi::class, null),
            scope.get<FileUploadApi>(null, FileUploadApi::class, null),
            ContextProvider.provide(scope),
        )

        11 -> {
            // One factory supplies everything here: the environment's base URL, the lazily held
            // OkHttp client (read through value), and the converter factory.
            val factory = scope.get<ApiClientFactory>(null, ApiClientFactory::class, null)
            val builder = Retrofit.Builder()
            builder.b(factory.environment.baseUrl)
            builder.e(factory.okHttpClient.value)
            builder.a(factory.converterFactory)
            // The adapter settings are built from EmptyList, the same argument the
            // createApiRetrofit calls at 170 and 210 receive.
            builder.a(CallAdapterFactory.create(ApiClientFactory.createAdapterSettings(EmptyList)))
            builder.d.add(ResultCallAdapterFactory())
            val retrofit = builder.build()
            // S3UploadApi is created from this hand-built Retrofit instance, whereas FileUploadApi
            // at 170 uses the factory's own createApiRetrofit.
            retrofit.create(S3UploadApi::class.java)
        }

        12 -> scope.get<ApiClientFactory>(null, ApiClientFactory::class, null)
            .createApiRetrofit(EmptyList)
            .create(FileUploadApi::class.java)

        // The use case depends on the FileUploadRepository interface, not on the implementation
        // class built at index 10.
        13 -> UploadFileUseCase(
            scope.get<FileUploadRepository>(null, FileUploadRepository::class, null),
        )

        14 -> CustomTabPackageCache()

        15 -> {
            // The Activity parameter may be null. In that case the Context resolved from the scope
            // is used instead, so the opener always receives some Context.
            val activity = parameters.elementAt<Activity?>(Activity::class, 0)
            CustomTabsOpener(
                activity ?: scope.get<Context>(null, Context::class, null),
                scope.get<CustomTabPackageCache>(null, CustomTabPackageCache::class, null),
            )
        }

        // This resolves an unqualified String, as does index 17. Both deep-link actions therefore
        // receive whatever single String definition the scope provides.
        16 -> AppDeepLinkAction(scope.get<String>(null, String::class, null))

        17 -> WebDeepLinkAction(scope.get<String>(null, String::class, null))

        18 -> AuthorizationGuard(
            scope.get<SharedPrefsRepository>(null, SharedPrefsRepository::class, null),
        )

        19 -> DefaultDispatcherProvider()

        // Indices 20, 21, 22 and 26 each wrap the same UserRemoteDataSource type and take no other
        // input.
        20 -> GetUserCasualNameUseCase(
            scope.get<UserRemoteDataSource>(null, UserRemoteDataSource::class, null),
        )

        21 -> SubmitLtvUseCase(
            scope.get<UserRemoteDataSource>(null, UserRemoteDataSource::class, null),
        )

        22 -> UserRepositoryHolder(
            scope.get<UserRemoteDataSource>(null, UserRemoteDataSource::class, null),
        )

        // UserApi uses the same factory path as FileUploadApi, so both share the base
        // configuration createApiRetrofit applies.
        23 -> scope.get<ApiClientFactory>(null, ApiClientFactory::class, null)
            .createApiRetrofit(EmptyList)
            .create(UserApi::class.java)

        24 -> {
            // This is the user database. Besides the builder step also used at 83 and 93, it
            // receives UserDbCallback first.
            val builder = Room.databaseBuilder(
                DefinitionChecks.checkedContext(scope, "\$this\$single", parameters, "it", scope),
                UserDetailsDatabase::class.java,
                "user-db",
            )
            // UserDbCallback is handed to the builder before build. It must be attached here
            // because build at 222 produces the database without revisiting the builder.
            builder.a(UserDbCallback)
            builder.c()
            builder.build()
        }

        // The DAO is taken from whatever UserDetailsDatabase the scope resolves, which index 24
        // defines, so DAO and database come from the same Room instance.
        25 -> scope
            .get<UserDetailsDatabase>(null, UserDetailsDatabase::class, null)
            .userDetailsDao()

        26 -> UserRepositoryWrapper(
            scope.get<UserRemoteDataSource>(null, UserRemoteDataSource::class, null),
        )

        // This is the remote side of user data, built on the UserApi from index 23. The else
        // branch wraps this store in UserRemoteHolder.
        27 -> UserRemoteDataStore(
            scope.get<UserApi>(null, UserApi::class, null),
        )

        // This is the local counterpart: the cache store reads through the DAO from index 25,
        // which in turn rests on the database from index 24.
        28 -> UserCacheDataStore(
            scope.get<UserDetailsDao>(null, UserDetailsDao::class, null),
        )

        else -> UserRemoteHolder(
            scope.get<UserRemoteDataStore>(null, UserRemoteDataStore::class, null),
        )
    }

}
