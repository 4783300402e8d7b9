/*
 * Builds every object the dependency container hands out, from one callable. invoke takes a Scope
 * and a ParametersHolder and uses the arity fixed at construction to run one of thirty creation
 * lambdas. Each arm resolves what it needs with get from the same Scope, so the regulars,
 * suggestions and analytics arms chain through one another: for example, the regulars repository
 * pulls a local data source, which pulls a DAO, which pulls the Room database. Arms that take
 * caller arguments read them by position from the ParametersHolder. invoke builds a new object on
 * every call, so whether one is reused depends on how the definition is registered.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.renterio.investments.pricealerts.data.local.PriceAlertsDatabase
import com.renterio.regulars_impl.data.RegularsRepositoryImpl
import com.renterio.regulars_impl.data.local.RegularsLocalDataSource
import com.renterio.regulars_impl.data.local.database.RegularExpensesDatabase
import com.renterio.regulars_impl.ui.viewmodels.CategoryViewModel
import com.renterio.regulars_impl.ui.viewmodels.EditRegularViewModel
import com.renterio.regulars_impl.ui.viewmodels.RegularViewModel
import com.renterio.regulars_impl.ui.viewmodels.RegularsResolverViewModel
import com.renterio.regulars_impl.ui.viewmodels.RegularsViewModel
import com.renterio.suggestions.data.SuggestionRepositoryImplementation
import com.renterio.suggestions.data.local.SuggestionDao
import com.renterio.suggestions.data.local.SuggestionsDatabase
import com.renterio.suggestions.data.local.SuggestionsLocalDataSource
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.regulars.usecase.UpdateRegularExpense
import app.regulars.usecase.GetRegularExpense
import app.regulars.usecase.RegularExpenseAction
import app.regulars.usecase.RegularRepositoryHolder
import app.regulars.usecase.RegularRepositoryHolderSecond
import analytics.tracking.AnalyticsTracker
import analytics.tracking.AnalyticsRepositoryHolder
import analytics4.AnalyticsController
import analytics4.AnalyticsChannelDispatcher
import app.analytics3.AppsFlyerTracker
import app.analytics3.FacebookTracker
import app.analytics3.FirebaseTracker
import app.analytics3.IterableTracker
import app.analytics3.MixpanelTracker
import app.network.ApiClientFactory
import app.config.DefaultApiConfig
import app.deeplink11.RegularsDeepLink
import app.regulars.repository.RegularRepository
import regulars.data.RegularExpenseDao
import app.regulars.api.RegularsApi
import app.suggestions.remote.RemoteDataSource
import app.suggestions.remote.SuggestionsApi
import app.actions2.CacheMetadata
import app.actions2.SuspendUnitAction
import repositories.RepositoryHolder

/**
 * Each instance stands for a single definition, and arity is the selector that invoke reads; it
 * cannot change after construction.
 */
internal class ModuleDefinition(val arity: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Any arity outside 0 to 28, such as 29 or -1, reaches the else arm and yields an
     * AnalyticsController, so an unknown selector does not fail here. Each arm wraps a lambda that
     * is called at once with the two arguments.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (arity) {
        // Opens the price alerts Room database in the application context under its own file name;
        // the three database arms use different names, so their data stays in separate files.
        0 -> (bindTrue@ { `$this$single`: Scope, `it`: ParametersHolder ->
        Room.databaseBuilder(
            `$this$single`.androidApplication(),
            PriceAlertsDatabase::class.java,
            "price-alerts-db",
        )
            .build()
    })(p1 as Scope, p2 as ParametersHolder)

        // Asks the resolved ApiClientFactory for a Retrofit instance built with the default API
        // config and turns it into a RegularsApi implementation.
        1 -> (bindTrue@ { `$this$factory`: Scope, `it`: ParametersHolder ->
        `$this$factory`.get<ApiClientFactory>()
            .createApiRetrofit(DefaultApiConfig)
            .create(RegularsApi::class.java)
    })(p1 as Scope, p2 as ParametersHolder)

        // Combines local storage from arm 16 with the remote API from arm 1 into the regulars
        // repository.
        2 -> (bindTrue@ { `$this$factory`: Scope, `it`: ParametersHolder ->
        RegularsRepositoryImpl(
            `$this$factory`.get<RegularsLocalDataSource>(),
            `$this$factory`.get<RegularsApi>(),
        )
    })(p1 as Scope, p2 as ParametersHolder)

        // Reads two caller arguments by position, the nullable category id first and the flag
        // second, so callers must pass them in that order.
        3 -> (bindTrue@ { `$this$factory`: Scope, (categoryDeepLinkId: String?, isFromProactos: Boolean): ParametersHolder ->
        RegularsDeepLink(
            categoryDeepLinkId = categoryDeepLinkId,
            isFromProactos = isFromProactos,
        )
    })(p1 as Scope, p2 as ParametersHolder)

        // This arm and the arms for 5, 6, 7 and 9 each wrap whatever RegularRepository the scope
        // resolves; none of them builds that repository itself.
        4 -> (bindTrue@ { `$this$factory`: Scope, `it`: ParametersHolder ->
        RegularRepositoryHolder(
            `$this$factory`.get<RegularRepository>()
        )
    })(p1 as Scope, p2 as ParametersHolder)

        5 -> (bindTrue@ { `$this$factory`: Scope, `it`: ParametersHolder ->
        UpdateRegularExpense(`$this$factory`.get<RegularRepository>())
    })(p1 as Scope, p2 as ParametersHolder)

        6 -> (bindTrue@ { `$this$factory`: Scope, `it`: ParametersHolder ->
        RegularRepositoryHolderSecond(
            `$this$factory`.get<RegularRepository>()
        )
    })(p1 as Scope, p2 as ParametersHolder)

        7 -> (bindTrue@ { `$this$factory`: Scope, `it`: ParametersHolder ->
        RegularExpenseAction(
            `$this$factory`.get<RegularRepository>()
        )
    })(p1 as Scope, p2 as ParametersHolder)

        // Opens the regular expenses database; arm 15 takes its DAO from the object built here.
        8 -> (bindTrue@ { `$this$single`: Scope, `it`: ParametersHolder ->
        Room.databaseBuilder(
            `$this$single`.androidApplication(),
            RegularExpensesDatabase::class.java,
            "regulars-db",
        )
            .build()
    })(p1 as Scope, p2 as ParametersHolder)

        9 -> (bindTrue@ { `$this$factory`: Scope, `it`: ParametersHolder ->
        GetRegularExpense(`$this$factory`.get<RegularRepository>())
    })(p1 as Scope, p2 as ParametersHolder)

        // Depends on the holder from arm 6 and the analytics tracker from arm 26.
        10 -> (bindTrue@ { `$this$viewModel`: Scope, `it`: ParametersHolder ->
        RegularsViewModel(
            `$this$viewModel`.get<RegularRepositoryHolderSecond>(),
            `$this$viewModel`.get<AnalyticsTracker>(),
        )
    })(p1 as Scope, p2 as ParametersHolder)

        // Takes the regular's id as the first and only positional argument; nothing is resolved
        // from the scope.
        11 -> (bindTrue@ { `$this$viewModel`: Scope, (distinctRegularId: String): ParametersHolder ->
        RegularViewModel(
            distinctRegularId = distinctRegularId
        )
    })(p1 as Scope, p2 as ParametersHolder)

        // Combines the caller's id with four regulars use-case objects and a SavedStateHandle, all
        // resolved from the scope.
        12 -> (bindTrue@ { `$this$viewModel`: Scope, (distinctRegularId: String): ParametersHolder ->
        EditRegularViewModel(
            distinctRegularId = distinctRegularId,
            regularExpenseAction = `$this$viewModel`.get<RegularExpenseAction>(),
            repoHolderRegularRepository = `$this$viewModel`.get<RegularRepositoryHolder>(),
            updateRegularExpense = `$this$viewModel`.get<UpdateRegularExpense>(),
            getRegularExpense = `$this$viewModel`.get<GetRegularExpense>(),
            savedStateHandle = `$this$viewModel`.get<SavedStateHandle>(),
        )
    })(p1 as Scope, p2 as ParametersHolder)

        13 -> (bindTrue@ { `$this$viewModel`: Scope, `it`: ParametersHolder ->
        CategoryViewModel()
    })(p1 as Scope, p2 as ParametersHolder)

        14 -> (bindTrue@ { `$this$viewModel`: Scope, (categoryDeepLinkId: String?, isFromProactos: Boolean): ParametersHolder ->
        RegularsResolverViewModel(
            categoryDeepLinkId = categoryDeepLinkId,
            isFromProactos = isFromProactos,
        )
    })(p1 as Scope, p2 as ParametersHolder)

        // Opens nothing itself: it takes the database from arm 8 and returns its DAO, which arm 16
        // consumes.
        15 -> (bindTrue@ { `$this$single`: Scope, `it`: ParametersHolder ->
        `$this$single`.get<RegularExpensesDatabase>().regularExpenseDao()
    })(p1 as Scope, p2 as ParametersHolder)

        16 -> (bindTrue@ { `$this$factory`: Scope, `it`: ParametersHolder ->
        RegularsLocalDataSource(`$this$factory`.get<RegularExpenseDao>())
    })(p1 as Scope, p2 as ParametersHolder)

        // Uses the same factory and default config as arm 1, but produces a SuggestionsApi.
        17 -> (bindTrue@ { `$this$factory`: Scope, `it`: ParametersHolder ->
        `$this$factory`.get<ApiClientFactory>()
            .createApiRetrofit(DefaultApiConfig)
            .create(SuggestionsApi::class.java)
    })(p1 as Scope, p2 as ParametersHolder)

        // Builds the suggestions database and returns only its DAO, so the database object is
        // never handed out on its own; arm 19 resolves this DAO.
        18 -> (bindTrue@ { `$this$single`: Scope, `it`: ParametersHolder ->
        Room.databaseBuilder(
            `$this$single`.androidApplication(),
            SuggestionsDatabase::class.java,
            "suggestions-db",
        ).apply {
            c()
        }.build().suggestionDao()
    })(p1 as Scope, p2 as ParametersHolder)

        19 -> (bindTrue@ { `$this$factory`: Scope, `it`: ParametersHolder ->
        SuggestionsLocalDataSource(`$this$factory`.get<SuggestionDao>())
    })(p1 as Scope, p2 as ParametersHolder)

        // Wraps the SuggestionsApi produced by arm 17.
        20 -> (bindTrue@ { `$this$factory`: Scope, `it`: ParametersHolder ->
        RemoteDataSource(
            `$this$factory`.get<SuggestionsApi>()
        )
    })(p1 as Scope, p2 as ParametersHolder)

        // Needs nothing from the scope.
        21 -> (bindTrue@ { `$this$single`: Scope, `it`: ParametersHolder ->
        CacheMetadata()
    })(p1 as Scope, p2 as ParametersHolder)

        // Passes the local source from arm 19, the remote source from arm 20 and the cache
        // metadata from arm 21 by name.
        22 -> (bindTrue@ { `$this$factory`: Scope, `it`: ParametersHolder ->
        SuggestionRepositoryImplementation(
            local = `$this$factory`.get<SuggestionsLocalDataSource>(),
            remote = `$this$factory`.get<RemoteDataSource>(),
            cacheMetadata = `$this$factory`.get<CacheMetadata>(),
        )
    })(p1 as Scope, p2 as ParametersHolder)

        // Wraps whatever SuspendUnitAction the scope resolves.
        23 -> (bindTrue@ { `$this$factory`: Scope, `it`: ParametersHolder ->
        RepositoryHolder(
            `$this$factory`.get<SuspendUnitAction>()
        )
    })(p1 as Scope, p2 as ParametersHolder)

        24 -> (bindTrue@ { `$this$single`: Scope, `it`: ParametersHolder ->
        IterableTracker()
    })(p1 as Scope, p2 as ParametersHolder)

        // Creates the Mixpanel instance with the application context and a token read from the
        // scope's properties under the given key.
        25 -> (bindTrue@ { `$this$single`: Scope, `it`: ParametersHolder ->
        MixpanelAPI.getInstance(
            `$this$single`.androidApplication(),
            `$this$single`.getProperty<String>("mixpanel_token_prod"),
            true,
        )
    })(p1 as Scope, p2 as ParametersHolder)

        // Feeds the tracker the dispatcher from arm 28.
        26 -> (bindTrue@ { `$this$single`: Scope, `it`: ParametersHolder ->
        AnalyticsTracker(
            `$this$single`.get<AnalyticsChannelDispatcher>(),
        )
    })(p1 as Scope, p2 as ParametersHolder)

        27 -> (bindTrue@ { `$this$factory`: Scope, `it`: ParametersHolder ->
        AnalyticsRepositoryHolder(
            `$this$factory`.get<AnalyticsChannelDispatcher>()
        )
    })(p1 as Scope, p2 as ParametersHolder)

        // The default dispatcher wraps the controller from the else arm. This completes the chain
        // from tracker to dispatcher to controller to the individual trackers.
        28 -> (bindTrue@ { `$this$factory`: Scope, `it`: ParametersHolder ->
        AnalyticsChannelDispatcher.DefaultAnalyticsDispatcher(
            `$this$factory`.get<AnalyticsController>()
        )
    })(p1 as Scope, p2 as ParametersHolder)

        else -> (bindTrue@ { `$this$single`: Scope, `it`: ParametersHolder ->
        AnalyticsController(
            facebookTracker = `$this$single`.get<FacebookTracker>(),
            mixpanelTracker = `$this$single`.get<MixpanelTracker>(),
            firebaseTracker = `$this$single`.get<FirebaseTracker>(),
            appsFlyerTracker = `$this$single`.get<AppsFlyerTracker>(),
            iterableTracker = `$this$single`.get<IterableTracker>(),
        )
    })(p1 as Scope, p2 as ParametersHolder)
    }
}
