package com.renterio.card.di

import card.remote.CardRemoteDataSource
import card.remote.CardService
import com.renterio.card.data.CardRepositoryImpl
import androidx.room.Room
import com.renterio.card.data.local.CardsDatabase
import com.renterio.card.data.local.CardsLocalDataSource
import com.renterio.card.data.local.DatabaseMigrations
import org.koin.android.ext.koin.androidContext
import com.renterio.card.domain.usecases.CardLookupUseCase
import com.renterio.card.domain.usecases.CardRepositoryHolder
import com.renterio.card.ui.fragments.CardActivationFragmentArgs
import com.renterio.card.ui.fragments.CardActivationIntroFragmentArgs
import com.renterio.card.ui.viewmodel.CardActivationIntroViewModel
import com.renterio.card.ui.viewmodel.CardActivationViewModel
import com.renterio.card.ui.viewmodel.CardActivatedViewModel
import com.renterio.card.ui.viewmodel.RevealPinViewModel
import com.renterio.card.domain.usecases.GetCardPin
import supportchat.SupportChatLauncher
import com.renterio.card.domain.usecases.CreateCardUseCase
import com.renterio.card.domain.usecases.GetUserCardIds
import com.renterio.card.ui.fragments.NavigationResolverFragmentArgs
import com.renterio.card.ui.viewmodel.NavigationResolverViewModel
import com.renterio.cardApi.domain.GetCardNavigationUseCase
import app.network.ApiClientFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module
import app.googlepay.GooglePayTokenFetcher
import com.renterio.card.domain.usecases.CardAccountHolder
import com.renterio.card.domain.usecases.CardGPayDependencies
import com.renterio.card.domain.usecases.CardPocketUseCase
import com.renterio.card.ui.fragments.CardPocketFragmentArgs
import com.renterio.card.ui.models.CardPocketInfo
import com.renterio.card.ui.viewmodel.CardPocketViewModel
import com.renterio.card.ui.viewmodel.ChangePinInfoViewModel
import com.renterio.cardApi.domain.models.Card
import com.renterio.cardApi.domain.models.CardType
import com.renterio.cardApi.domain.models.CardStatus
import com.renterio.card.domain.usecases.CancelCard
import com.renterio.card.domain.usecases.ToggleCardStatus
import com.renterio.card.ui.viewmodel.CardManagementViewModel
import com.renterio.card.ui.viewmodel.CardActivatedSuccessViewModel
import com.renterio.card.domain.usecases.CardsRepositoryHolder
import com.renterio.card.ui.viewmodel.CardTransactionDetailsViewModel
import com.renterio.card.domain.usecases.GetTransactionDetails
import com.renterio.card.domain.usecases.RemoveCard
import com.renterio.card.ui.viewmodel.UnblockPinViewModel
import com.renterio.card.ui.viewmodel.CardIntroViewModel
import com.renterio.card.ui.viewmodel.NameOnCardViewModel
import com.renterio.card.ui.viewmodel.DeliveryAddressViewModel
import com.renterio.card.ui.viewmodel.TermsViewModel
import com.renterio.card.ui.viewmodel.CardOnItsWayViewModel
import com.renterio.card.domain.usecases.CreateCardHolder
import com.renterio.card.domain.usecases.GetAllCards
import app.elleza.CardStatusInternalLink
import navigation.CardDestination
import app.navigation.api.InternalLink

/**
 * The card's data layer and resolver, as the start's definition tables build them
 * (app/di21/ModuleDefinition.kt cases 22-29, app/crypto/injection/DefinitionDispatcher.kt
 * cases 1-3); the card's screens and their view models are in cardModule
 * (app/crypto/injection/CardModuleDefinitions.kt).
 */
val cardDataModule = module {
    factory { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(CardService::class.java) }
    factory { CardRemoteDataSource(get()) }
    factory { CardsLocalDataSource(cardDao = get()) }
    // The cards database and its DAO, as cardModule defines them (that module stays out of the
    // build until the card view models it builds compile).
    single {
        Room
            .databaseBuilder(androidContext(), CardsDatabase::class.java, "cards_database")
            .addMigrations(DatabaseMigrations.MIGRATION_2_3)
            .build()
    }
    single { get<CardsDatabase>().cardDao() }
    // One repository for the app: it also keeps the card cache that the card screens read.
    single<com.renterio.cardApi.domain.CardService> {
        CardRepositoryImpl(remoteDataSource = get(), localDataSource = get())
    }
    factory { CardRepositoryHolder(get()) }
    factory { GetCardNavigationUseCase(get()) }
    factory { GetUserCardIds(get()) }
    factory { CreateCardUseCase(get()) }
    // The resolver screen hands over its navigation arguments; the view model needs their status.
    viewModel { (args: NavigationResolverFragmentArgs) ->
        NavigationResolverViewModel(args.cardStatus, get(), get())
    }
    // Activation: the card's last four digits are checked by the backend (CardLookupUseCase).
    factory { CardLookupUseCase(get()) }
    viewModel { (args: CardActivationFragmentArgs) ->
        CardActivationViewModel(args.cardId, get(), get())
    }
    // The activation's intro hands over its navigation arguments (CardActivationIntroFragment).
    viewModel { (args: CardActivationIntroFragmentArgs) ->
        CardActivationIntroViewModel(args.cardId, get())
    }
    factory { SupportChatLauncher() }
    // The activated card's screen gets the card id as its parameter (CardActivatedFragment).
    viewModel { (cardId: String) ->
        CardActivatedViewModel(cardId = cardId, analyticsUseCase = get())
    }
    // The PIN reveal: the card id and whether the activation's success screen follows
    // (RevealPinFragment's arguments card_id and should_navigate_to_success).
    factory { GetCardPin(get()) }
    viewModel { (cardId: String, revealOnStart: Boolean) ->
        RevealPinViewModel(cardId = cardId, revealCardPinUseCase = get(), revealOnStart = revealOnStart, analyticsUseCase = get())
    }
    // The card's pocket: its balance, status and transactions. The screen hands over its
    // navigation arguments (CardPocketFragmentArgs); the card starts as they describe it and is
    // then read from the backend (CardPocketUseCase).
    factory { CardAccountHolder(get()) }
    factory { GooglePayTokenFetcher() }
    factory { CardGPayDependencies(gPayTokenPresenceChecker = get(), analyticsUseCase = get()) }
    factory { CardPocketUseCase(cardsRepository = get(), googlePayTokenCheckUseCase = get(), configRepository = get()) }
    viewModel { (args: CardPocketFragmentArgs) ->
        CardPocketViewModel(
            cardInfo = CardPocketInfo(
                Card(args.cardId, args.cardAccountId, String(), CardType.PHYSICAL, args.availableBalance, args.status),
                args.inactiveCardId
            ),
            analyticsUseCase = get(),
            getUserUseCase = get(),
            getPaginatedTransactionsUseCase = get(),
            cardPocketUseCase = get(),
        )
    }
    // How to change the card's PIN (ChangePinInfoFragment).
    viewModel { ChangePinInfoViewModel() }
    // The card is active and its PIN seen (CardActivatedSuccessFragment): the card id, as
    // cardActivatedSuccessParameters hands it over; the card is read for its account.
    factory { CardsRepositoryHolder(get()) }
    viewModel { (cardId: String) ->
        CardActivatedSuccessViewModel(cardId = cardId, analyticsUseCase = get(), getCardUseCase = get())
    }
    // The card's settings (CardManagementFragment): its parameters come from
    // CardManagementProvider in the order card id, status, last four digits; the digits are the
    // card that the wallet check looks for.
    factory { ToggleCardStatus(get()) }
    factory { CancelCard(get()) }
    viewModel { (cardId: String, status: CardStatus, last4Digits: String?) ->
        CardManagementViewModel(
            initialCardId = last4Digits,
            cardId = cardId,
            status = status,
            toggleActiveCardStatusUseCase = get(),
            cancelCardUseCase = get(),
            analyticsUseCase = get(),
            gPayTokenPresenceChecker = get()
        )
    }
    // One card transaction (CardTransactionDetailsFragment): its id, and whether it was opened
    // from the transaction deep link (back then leads home), as CardTransactionDetailsFragmentLambda
    // hands them over.
    factory { GetTransactionDetails(get()) }
    viewModel { (transactionId: String, navigateHomeOnBack: Boolean) ->
        CardTransactionDetailsViewModel(
            transactionId = transactionId,
            getTransactionDetailsUseCase = get(),
            analyticsUseCase = get(),
            navigateHomeOnBack = navigateHomeOnBack
        )
    }
    // Unblocking the card's PIN (UnblockPinFragment, from the card's settings): the card id;
    // RemoveCard is the use case that asks the backend to unblock it.
    factory { RemoveCard(get()) }
    viewModel { (cardId: String) -> UnblockPinViewModel(cardId = cardId, unblockPinUseCase = get(), analyticsUseCase = get()) }
    // Ordering a card: the intro (the card id of the navigation arguments, if any), the name on
    // the card (user id, source and card id, as actionLambda hands them over), the delivery address
    // (the name on the card and the card id, DeliveryAddressSupplier case 1: with a card id the
    // card is reissued), the terms and the card on its way.
    viewModel { (cardId: String?) ->
        CardIntroViewModel(analyticsUseCase = get(), getUserUseCase = get(), getKycStatusUseCase = get(), entryPoint = cardId)
    }
    viewModel { (userId: String, source: String, cardId: String?) ->
        NameOnCardViewModel(userId, get(), get(), source, cardId)
    }
    factory { CreateCardHolder(get()) }
    viewModel { (nameOnCard: String, cardId: String?) ->
        DeliveryAddressViewModel(nameOnCard, get(), get(), get(), get(), cardId)
    }
    factory { GetAllCards(get()) }
    viewModel { TermsViewModel(get(), get()) }
    viewModel { CardOnItsWayViewModel(get()) }
    // The home's Card tile: the card link with the card status that the tile hands over
    // (WealthEffectCollector), as cardModule defines CardStatusInternalLink; the subscription screen's card
    // feature asks for it as InternalLink, with no status (its parameter is not one).
    factory<CardDestination> { params -> CardStatusInternalLink(params.getOrNull()) } binds arrayOf(InternalLink::class)
    // The card settings' Replace: the card order link with the card to replace, as cardModule defines CardOrderDeepLink.
    factory<app.navigation.api.CardOrderDeepLink> { (cardId: String) -> app.elleza.CardOrderDeepLink(cardId = cardId) }
    // The subscription checklist's card mission (TrackerFragment, asked with no parameters): the card order link, no card to replace.
    factory<app.navigation.api.CardOrderDestination> { app.elleza.CardOrderDeepLink() }
}
