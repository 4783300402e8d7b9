/*
 * Registers the card feature's objects with Koin so screens and other code can get them by type.
 * View models declared with a lambda parameter list take runtime values that the caller passes
 * when it asks for them. Koin destructures those values by position, so each caller must supply
 * them in the declared order and with the declared types. Factories build a fresh use case on
 * every request. The Room database and its DAO are singletons, and the DAO is always taken from
 * that one shared database.
 */
package app.crypto.injection

import app.elleza.CardOrderDeepLink
import app.elleza.CardStatusInternalLink
import app.googlepay.GooglePayTokenFetcher
import androidx.room.Room
import com.renterio.card.data.local.CardsDatabase
import com.renterio.card.data.local.DatabaseMigrations
import com.renterio.card.domain.usecases.CardAccountHolder
import com.renterio.card.domain.usecases.CardGPayDependencies
import com.renterio.card.domain.usecases.CardLookupUseCase
import com.renterio.card.domain.usecases.CardPocketUseCase
import com.renterio.card.domain.usecases.CardsRepositoryHolder
import com.renterio.card.domain.usecases.CancelCard
import com.renterio.card.domain.usecases.CreateCardHolder
import com.renterio.card.domain.usecases.GetAllCards
import com.renterio.card.domain.usecases.GetCardPin
import com.renterio.card.domain.usecases.GetTransactionDetails
import com.renterio.card.domain.usecases.RemoveCard
import com.renterio.card.domain.usecases.ToggleCardStatus
import com.renterio.card.ui.models.CardPocketInfo
import com.renterio.card.ui.viewmodel.CardActivatedSuccessViewModel
import com.renterio.card.ui.viewmodel.CardActivatedViewModel
import com.renterio.card.ui.viewmodel.CardActivationIntroViewModel
import com.renterio.card.ui.viewmodel.CardActivationViewModel
import com.renterio.card.ui.viewmodel.CardIntroViewModel
import com.renterio.card.ui.viewmodel.CardManagementViewModel
import com.renterio.card.ui.viewmodel.CardOnItsWayViewModel
import com.renterio.card.ui.viewmodel.CardPocketViewModel
import com.renterio.card.ui.viewmodel.ChangePinInfoViewModel
import com.renterio.card.ui.viewmodel.DeliveryAddressViewModel
import com.renterio.card.ui.viewmodel.RevealPinViewModel
import com.renterio.card.ui.viewmodel.TermsViewModel
import com.renterio.card.ui.viewmodel.UnblockPinViewModel
import com.renterio.cardApi.domain.models.Card
import com.renterio.cardApi.domain.models.CardStatus
import com.renterio.cardApi.domain.models.CardType
import com.renterio.user_overview.domain.models.UserOverviewCardStatus
import com.renterio.utilities.Amount
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val cardModule = module {
    viewModel { TermsViewModel(get(), get()) }
    // The five values are matched by position. cardId and pocketId are both Strings, so if a
    // caller swaps them no type error is raised and the card is built with the ids reversed. The
    // Card's third argument is a new empty String.
    viewModel { (cardId: String, pocketId: String, status: CardStatus, amount: Amount, pocketName: String) ->
        CardPocketViewModel(
            // The pocket screen always shows a physical card built from the navigation arguments
            pocketInfo = CardPocketInfo(
                Card(cardId, pocketId, String(), CardType.PHYSICAL, amount, status),
                pocketName
            ),
            analyticsTracker = get(),
            userRepository = get(),
            cardAccountHolder = get(),
            cardPocketUseCase = get()
        )
    }
    // entryPoint is nullable, so a caller may pass null and the view model receives it unchanged.
    viewModel { (entryPoint: String?) ->
        CardIntroViewModel(
            analyticsTracker = get(),
            userRepository = get(),
            pollingKycStatusUseCase = get(),
            entryPoint = entryPoint
        )
    }
    // The two Strings arrive in this order: first pocketId, then entryPoint.
    viewModel<DeliveryAddressViewModel> { (pocketId: String, entryPoint: String) ->
        DeliveryAddressViewModel(
            pocketId = pocketId,
            userRepository = get(),
            createCardUseCase = get(),
            createCardHolder = get(),
            analyticsTracker = get(),
            entryPoint = entryPoint,
        )
    }
    // With factory, every get() builds a new instance, so these use cases keep no state between
    // screens. Each one takes a single dependency from the graph.
    factory { GetAllCards(get()) }
    factory { CardAccountHolder(get()) }
    factory { CreateCardHolder(get()) }
    factory { CardsRepositoryHolder(get())  }

    factory { GetCardPin(get()) }
    factory { CancelCard(get()) }
    factory { RemoveCard(get()) }
    factory { GetTransactionDetails(get()) }
    factory { ToggleCardStatus(get()) }
    factory { CardLookupUseCase(get()) }

    // Google Pay integrations
    factory { CardGPayDependencies(tokenFetcher = get(), analyticsTracker = get()) }
    // CardGPayDependencies is declared just above, and GooglePayTokenFetcher just below. Koin
    // resolves get() only when the instance is created, so the order of declarations inside the
    // module does not matter.
    factory { CardPocketUseCase(cardServiceUser = get(), cardGPayDependencies = get(), configRepository = get()) }
    factory { GooglePayTokenFetcher() }

    // limitReached comes from the caller as the second positional value; it is not looked up in
    // the graph.
    viewModel { (cardId: String, limitReached: Boolean) ->
        RevealPinViewModel(
            cardId = cardId,
            getCardPin = get(),
            limitReached = limitReached,
            analyticsTracker = get()
        )
    }

    viewModel { ChangePinInfoViewModel() }

    viewModel { (cardId: String) ->
        CardActivatedSuccessViewModel(
            cardId = cardId,
            analyticsTracker = get(),
            cardsRepositoryHolder = get()
        )
    }

    viewModel { (cardId: String) ->
        UnblockPinViewModel(
            cardId = cardId,
            removeCard = get(),
            analyticsTracker = get()
        )
    }

    // The first value is used as initialCenterCardId, and the nullable third value is used as
    // initialCardId. Because the fetcher is registered as a factory, this view model receives its
    // own GooglePayTokenFetcher.
    viewModel { (cardId: String, status: CardStatus, initialCardId: String?) ->
        CardManagementViewModel(
            initialCardId = initialCardId,
            initialCenterCardId = cardId,
            initialCardStatus = status,
            toggleCardStatusUseCase = get(),
            cancelCardUseCase = get(),
            analyticsTracker = get(),
            tokenFetcher = get()
        )
    }

    viewModel { (cardId: String) ->
        CardActivatedViewModel(
            cardId = cardId,
            analyticsTracker = get()
        )
    }

    viewModel { (cardId: String) ->
        CardActivationViewModel(
            cardId = cardId,
            cardLookupUseCase = get(),
            analyticsTracker = get()
        )
    }

    viewModel { (cardId: String) ->
        CardActivationIntroViewModel(
            cardId = cardId,
            analyticsTracker = get()
        )
    }

    // Links are built on demand from the card id or status the caller passes. Each request returns
    // a new link object.
    factory { (cardId: String) -> CardOrderDeepLink(cardId = cardId) }
    factory { (status: UserOverviewCardStatus) -> CardStatusInternalLink(status = status) }

    viewModel { CardOnItsWayViewModel(get()) }

    // Cards database and DAO
    single {
        // Built once, on first request, and stored in an app-private file named cards_database.
        // androidContext() works only if Koin was started with an Android context.
        Room
            .databaseBuilder(androidContext(), CardsDatabase::class.java, "cards_database")
            .a(DatabaseMigrations.MIGRATION_2_3)
            .c()
            .build()
    }
    // The DAO is also a single and is taken from the database singleton, so every component that
    // gets it works against the same database instance.
    single { get<CardsDatabase>().cardDao() }
}
