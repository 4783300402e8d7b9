/*
 * Builds dependency-injection objects on demand for a Koin container, with the constructor
 * argument i choosing which object a given instance produces. On each call, the when expression
 * runs one branch. Most dependencies are pulled from the scope, with types inferred from the
 * constructor parameters. Per-call values come positionally from the ParametersHolder. Three
 * branches create Retrofit service interfaces through the shared ApiClientFactory, and one builds
 * a Room database whose DAO another branch reads back through the scope.
 */
package app.api

import androidx.room.Room
import app.deeplink9.AccountCreatedConfirmationViewModel
import app.deeplink9.CountryField
import app.deeplink9.InterestUpsellLink
import app.deeplink9.PocketDetailsLink
import app.deeplink9.PocketTransactionTimelineLink
import app.deeplink9.PocketsNewDeepLink
import app.deeplink9.PocketsOnboardingLink
import app.network.ApiClientFactory
import app.networkconfig.DefaultNetworkConfig
import accounts.AccountApi
import frequency.api.FrequencyOptionsApi
import pockets.feed.PocketFeedApi
import com.renterio.account.domain.models.CreateAccount
import com.renterio.account.domain.usecases.AccountsUseCase
import com.renterio.account.domain.usecases.InterestProductUseCase
import com.renterio.account.domain.usecases.InterestProductUseCase2
import com.renterio.account.domain.usecases.AccountIdInteractor
import com.renterio.account.domain.usecases.GetAccountUseCase
import com.renterio.account.domain.usecases.CreateAccountInteractor
import com.renterio.investments.order.frequencypicker.data.FrequencyOptionsRepositoryImpl
import com.renterio.investments.order.frequencypicker.data.local.FrequencyCacheEntry
import com.renterio.investments.order.frequencypicker.data.local.FrequencyOptionsDatabase
import com.renterio.investments.order.frequencypicker.data.local.FrequencyOptionsLocalDataSource
import com.renterio.pockets.data.PocketFeedPagingSource
import com.renterio.pockets.ui.create.AccountTypeSelectionViewModel
import com.renterio.pockets.ui.details.DetailsAction
import com.renterio.pockets.ui.details.PocketDetailsViewModel
import com.renterio.pockets.ui.details.PocketStateHelper
import com.renterio.pockets.ui.interest.InterestCriteria
import com.renterio.pockets.ui.interest.InterestInfoViewModel
import com.renterio.pockets.ui.interest.InterestPartnerInfoViewModel
import com.renterio.pockets.ui.interest.InterestTermsViewModel
import com.renterio.pockets.ui.interest.InterestUpsellViewModel
import com.renterio.pockets.ui.interest.TermsMode
import com.renterio.pockets.ui.transfer.withdrawConfirmation.PocketWithdrawConfirmationViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * Each instance is bound to one index. Values 0 to 28 select a specific branch, and every other
 * value, including negatives, falls to the else branch. That branch builds
 * PocketTransactionTimelineLink and needs a String as the first parameter.
 */
class DefinitionFactory(val i: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Calls to params.component1 and component2 read runtime parameters by position and cast them
     * to the stated type. Callers must pass them in this order and with these types, otherwise
     * resolution fails at runtime instead of at compile time.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (i) {
            // Applies DefaultNetworkConfig to the ApiClientFactory's Retrofit instance, then
            // creates the service interface from it. Indexes 12 and 20 follow the same pattern for
            // their APIs.
            0 -> scope.get<ApiClientFactory>().retrofit(DefaultNetworkConfig).create(AccountApi::class.java)
            1 -> AccountsUseCase(scope.get())
            2 -> AccountIdInteractor(scope.get())
            3 -> GetAccountUseCase(scope.get())
            4 -> CreateAccountInteractor(scope.get())
            5 -> InterestProductUseCase(scope.get(), scope.get())
            6 -> InterestProductUseCase2(scope.get())
            7 -> FrequencyOptionsRepositoryImpl(scope.get(), scope.get(), scope.get())
            8 -> FrequencyOptionsLocalDataSource(scope.get())
            9 -> FrequencyCacheEntry()
            // The DAO is taken from the database resolved through the scope, so the database
            // definition at index 11 must be registered in the same container.
            10 -> scope.get<FrequencyOptionsDatabase>().frequencyOptionsDao()
            // Creates a database file named frequency-options-db using the application context.
            // Each call builds a new database object, so how many exist depends on how this index
            // is registered.
            11 -> Room.databaseBuilder(scope.androidApplication(), FrequencyOptionsDatabase::class.java, "frequency-options-db")
                .build()

            12 -> scope.get<ApiClientFactory>().retrofit(DefaultNetworkConfig).create(FrequencyOptionsApi::class.java)
            13 -> AccountTypeSelectionViewModel(params.component1<CreateAccount>(), scope.get(), scope.get(), scope.get())
            14 -> InterestInfoViewModel(params.component1<InterestCriteria>(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            15 -> {
                // The action is captured first so the nested lookup below can forward it. This
                // lets the second dependency receive the same DetailsAction as its own first
                // parameter, which is the shape index 25 reads.
                val action = params.component1<DetailsAction>()
                PocketDetailsViewModel(scope.get(), scope.get(parameters = { parametersOf(action) }), scope.get())
            }
            16 -> InterestPartnerInfoViewModel(params.component1<String>())
            17 -> InterestTermsViewModel(params.component1<TermsMode>(), scope.get(), scope.get(), scope.get(), scope.get())
            // Both flags share the Boolean type, so swapping them at the call site would compile
            // and resolve without error but carry the wrong meaning. The same holds for index 88.
            18 -> InterestUpsellViewModel(params.component1<Boolean>(), params.component2<Boolean>(), scope.get(), scope.get(), scope.get())
            19 -> PocketFeedPagingSource(params.component1<String>(), scope.get())
            20 -> scope.get<ApiClientFactory>().retrofit(DefaultNetworkConfig).create(PocketFeedApi::class.java)
            21 -> PocketWithdrawConfirmationViewModel(scope.get(), scope.get())
            22 -> AccountCreatedConfirmationViewModel(params.component1<String>())
            23 -> CountryField(params.component1<String>())
            24 -> PocketDetailsLink()
            25 -> PocketStateHelper(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                params.component1<DetailsAction>()
            )
            26 -> InterestUpsellLink(params.component1<Boolean>(), params.component2<Boolean>())
            27 -> PocketsNewDeepLink(params.component1<Boolean>())
            28 -> PocketsOnboardingLink(params.component1<Boolean>())
            else -> PocketTransactionTimelineLink(params.component1<String>())
        }
    }
}
