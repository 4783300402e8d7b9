/*
 * Drives a card screen from a LiveData state seeded with the passed card. initialize and
 * refreshCardInfo collect the card use case, and handleCardSuccess folds each emission's card,
 * extended info and Google Pay token status into that state. Token results, from those emissions
 * or from onPaymentTokenStateUpdate, all pass through handlePaymentTokenEvent, which sets the
 * token info and the Google Pay button state. One-off actions leave through
 * effectChannel/effectFlow (errors, push provisioning) or through effects. Transactions are paged
 * separately with separators inserted. Analytics are tracked on entry, on button clicks and when
 * tokenization starts.
 */
package com.renterio.card.ui.viewmodel

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import com.sybetra.mpp.GooglePayTokenInfo
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.card.analytics.CardManagement
import com.renterio.card.analytics.GooglePayDebugEvents
import com.renterio.card.domain.usecases.CardAccountHolder
import com.renterio.card.domain.usecases.CardAndGPayInfo
import com.renterio.card.domain.usecases.CardPocketUseCase
import com.renterio.card.ui.models.CardPocketInfo
import com.renterio.card.ui.models.CardPocketView
import com.renterio.card.ui.models.CardReIssueEntryPoint
import com.renterio.card.ui.models.GooglePayState
import com.renterio.card.ui.models.TransactionsState
import com.renterio.card.ui.models.UICardStatus
import com.renterio.card.ui.models.toGoogleAddress
import com.renterio.card.ui.models.toSybeTraCardData
import com.renterio.cardApi.domain.models.Card
import com.renterio.cardApi.domain.models.CardStatus
import com.renterio.cardApi.domain.models.Transaction
import com.renterio.user.domain.model.PhoneVerificationStatus
import com.renterio.user.domain.usecases.UserRepositoryHolder
import app.googlepay.TokenResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.resources2.StringResourceIds
import com.renterio.platform.viewmodel.SingleLiveEvent

/**
 * cardInfo.card is reassigned in handleCardSuccess, so later reads of the card id or accountId use
 * the latest card the use case returned.
 */
class CardPocketViewModel internal constructor(
    internal val cardInfo: CardPocketInfo,
    internal val analyticsUseCase: AnalyticsTracker,
    private val getUserUseCase: UserRepositoryHolder,
    private val getPaginatedTransactionsUseCase: CardAccountHolder,
    private val cardPocketUseCase: CardPocketUseCase,
) : ViewModel() {

    /**
     * Seeded with no prior state and canReorderCard false, so a CANCELLED card starts with
     * re-issue DISABLED until the use case reports. A card in any status other than ACTIVE, FROZEN
     * or CANCELLED makes mapCardToState throw here, so construction fails.
     */
    val state: MutableLiveData<CardPocketView.State> = MutableLiveData(
        mapCardToState(card = cardInfo.card, state = null, canReorderCard = false)
    )

    /**
     * Unlimited channel: trySend keeps each effect until a collector takes it, and
     * receiveAsFlow hands each effect to one collector only.
     */
    private val effectChannel = Channel<CardPocketView.Effect>(Channel.UNLIMITED)
    /**
     * Consumers collect this flow; because it comes from receiveAsFlow, two collectors would split
     * the effects between them rather than each seeing all of them.
     */
    val effectFlow: Flow<CardPocketView.Effect> = effectChannel.receiveAsFlow()

    /**
     * Effects the screen's own listeners raise (a transaction tapped, the authorization's result),
     * each delivered once to the fragment's observer.
     */
    val effects = SingleLiveEvent<CardPocketView.Effect>()

    /**
     * Each call launches another collector for the card's Google Pay info. collectLatest cancels
     * work on an older emission when a newer one arrives, and emissions without a token status are
     * skipped.
     */
    fun onPaymentTokenStateUpdate() {
        viewModelScope.launch {
            cardPocketUseCase
                .getGooglePayInfo(cardId = cardInfo.card.id)
                .collectLatest { state -> state.tokenStatus?.let(::handlePaymentTokenEvent) }
        }
    }

    fun onAddedToGooglePay() {
        // Does nothing to the state when it holds no value, but the Firebase event is tracked
        // either way.
        state.value = state.value?.copy(googlePayState = GooglePayState.ADDED)
        analyticsUseCase.trackForChannel(AnalyticsChannel.FIREBASE, GooglePayDebugEvents.Event.CARD_TOKENIZED)
    }

    /**
     * Wraps each transaction of every page in a list item and inserts separators between the items.
     */
    fun getPaginatedTransactions(
        source: Flow<PagingData<Transaction>> =
            getPaginatedTransactionsUseCase.repository.observeTransaction(cardInfo.card.accountId),
    ): Flow<PagingData<TransactionsState>> = source.map { page ->
        addSeparators(
            page.map { transaction ->
                TransactionsState.TransactionItem(transaction)
            }
        )
    }

    /**
     * With FULLY_COMPLETE, the separator before the first item is added only once the start of the
     * list is fully loaded. A null next (after the last item) yields no separator. For items A and
     * B the result is beginning(A), A, between(A, B), B.
     */
    private fun addSeparators(
        page: PagingData<TransactionsState.TransactionItem>,
    ): PagingData<TransactionsState> =
        page.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { previous, next ->
            next?.let {
                if (previous == null) {
                    TransactionsState.resolveBeginningSeparator(next.item)
                } else {
                    TransactionsState.resolveBetweenSeparator(previous.item, next.item)
                }
            }
        }

    /**
     * Returns silently until handleCardSuccess has stored extendedCardInfo. Each call launches a
     * new collection of user details.
     */
    fun onUserAuthorizedAddingToGooglePay() {
        val state = state.value ?: return
        val cardInfo = state.extendedCardInfo ?: return

        // onEach runs for every emission of user details, so a later emission re-checks the phone
        // and can send another provisioning effect or error.
        getUserUseCase
            .userRepository
            .observeUserDetails(false)
            .onEach { userInfo ->
                if (userInfo.mobilePhoneNumber != null) {
                    // Provisioning needs a phone number whose verification SUCCEEDED; a missing or
                    // unverified number ends in GenericError instead.
                    if (userInfo.mobilePhoneNumber?.verificationStatus ==
                        PhoneVerificationStatus.SUCCEEDED
                    ) {
                        // A null token state or id is logged as the text "null", because toString
                        // is called on the nullable value.
                        analyticsUseCase.track(
                            GooglePayDebugEvents.Event.CARD_TOKENIZATION_STARTING,
                            mapOf(
                                GooglePayDebugEvents.Token.STATE.value to
                                        this.state.value?.tokenInfo?.tokenState.toString(),
                                GooglePayDebugEvents.Token.ID.value to
                                        this.state.value?.tokenInfo?.tokenId.toString(),
                            ),
                            listOf(AnalyticsChannel.MIXPANEL)
                                + ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
                        )
                        // getOrThrow throws when the channel refuses the effect; the exception ends
                        // this flow through catch, which then tries to send GenericError.
                        effectChannel.trySend(
                            CardPocketView
                                .Effect
                                .InitiateGPayPushProvisioning(
                                    cardParams = cardInfo.toSybeTraCardData(),
                                    userAddress = userInfo.toGoogleAddress(),
                                    tokenInfo = this.state.value?.tokenInfo,
                                )
                        ).getOrThrow()
                    } else {
                        // The result of trySend is ignored here, unlike the provisioning send
                        // above.
                        effectChannel.trySend(CardPocketView.Effect.GenericError)
                    }
                } else {
                    effectChannel.trySend(CardPocketView.Effect.GenericError)
                }
            }
            .catch { effectChannel.trySend(CardPocketView.Effect.GenericError) }
            .launchIn(viewModelScope)
    }

    /**
     * Maps token results to state. NotOnDevice clears the token, and YellowPath stores its token;
     * both then set CAN_ADD only when the card is active. Active gives ADDED for an active card
     * and ADDED_DISABLED otherwise. UnknownError gives UNAVAILABLE. Each branch leaves the state
     * unchanged when it holds no value.
     */
    fun handlePaymentTokenEvent(tokenStatus: TokenResult) = when (tokenStatus) {
        is TokenResult.NotOnDevice -> state.updateTokenInfo(
            token = null,
        )
        is TokenResult.Active -> state.run {
            value = value?.copy(
                googlePayState = if (value?.cardStatus == UICardStatus.ACTIVE) {
                    GooglePayState.ADDED
                } else {
                    GooglePayState.ADDED_DISABLED
                }
            )
        }
        is TokenResult.YellowPath -> state.updateTokenInfo(
            token = tokenStatus.tokenInfo,
        )
        is TokenResult.UnknownError -> state.run {
            value = value?.copy(googlePayState = GooglePayState.UNAVAILABLE)
        }
    }

    private fun MutableLiveData<CardPocketView.State>.updateTokenInfo(
        token: GooglePayTokenInfo?,
    ) {
        value = value?.copy(tokenInfo = token)
        // For a frozen or cancelled card, googlePayState keeps whatever mapCardToState set, for
        // example UNAVAILABLE, while the token info is still updated.
        if (value?.cardStatus == UICardStatus.ACTIVE) {
            value = value?.copy(googlePayState = GooglePayState.CAN_ADD)
        }
    }

    /**
     * Sends the event with the card pocket page and the pressed button as properties, on the same
     * channels as the entry event.
     */
    fun trackButtonClick(event: CardManagement.Event, button: CardManagement.Button) =
        analyticsUseCase.trackProperties(
            event = event,
            properties = listOf(CardManagement.Page.CARD_POCKET, button),
            channels = ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
        )

    /**
     * Tracks entry first, then collects card updates. An exception, including the error thrown in
     * mapCardToState for an unsupported status, ends the collection through catch with one
     * GenericError, so no more updates arrive until refreshCardInfo starts a new one.
     */
    fun initialize() {
        analyticsUseCase.trackProperties(
            CardManagement.Event.CARD_POCKET,
            listOf(
                CardManagement.Page.CARD_POCKET,
                CardManagement.Source.ENTER_POCKET,
            ),
            ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
        )
        cardPocketUseCase(cardId = cardInfo.card.id)
            .onEach(::handleCardSuccess)
            .catch { effectChannel.trySend(element = CardPocketView.Effect.GenericError) }
            .launchIn(scope = viewModelScope)
    }

    /** Reads the card again, as initialize does, once the screen comes back to it. */
    fun refreshCardInfo() {
        // Launches a new collection each time without cancelling the one from initialize, so both
        // may keep delivering into handleCardSuccess.
        cardPocketUseCase(cardId = cardInfo.card.id)
            .onEach(::handleCardSuccess)
            .catch { effectChannel.trySend(element = CardPocketView.Effect.GenericError) }
            .launchIn(scope = viewModelScope)
    }

    /**
     * The card is mapped before the token status is handled, so the Active branch of
     * handlePaymentTokenEvent sees the new cardStatus. A card that is now frozen therefore gets
     * ADDED_DISABLED rather than ADDED.
     */
    private fun handleCardSuccess(cardAndPaymentTokenStatus: CardAndGPayInfo) {
        // When the emission has no card, the previous card fields and cardInfo.card stay as they
        // were.
        cardAndPaymentTokenStatus.card?.let { card ->
            cardInfo.card = card
            state.value = mapCardToState(
                card = card,
                state = state.value,
                canReorderCard = cardAndPaymentTokenStatus.canReorderCard,
            )
        }

        // Extended info is overwritten even when this emission's value is null, which makes
        // onUserAuthorizedAddingToGooglePay return early afterwards.
        if (state.value != null) {
            state.value = state.value?.copy(
                extendedCardInfo = cardAndPaymentTokenStatus.extendedInfo,
            )
        }
        cardAndPaymentTokenStatus.tokenStatus?.let(::handlePaymentTokenEvent)
    }

    private fun mapCardToState(
        card: Card,
        state: CardPocketView.State?,
        canReorderCard: Boolean,
    ): CardPocketView.State {
        // The default ACTIVE state is used only when there is no previous state, which happens in
        // the constructor call.
        var resultState = state ?: CardPocketView.State(
            balance = card.availableBalance,
            statusLabel = StringResourceIds.card_active,
            cardStatus = UICardStatus.ACTIVE,
        )

        // ACTIVE does not touch googlePayState. A card unfrozen from FROZEN keeps UNAVAILABLE
        // until a token event sets a new value. ACTIVE with a non-blank inactiveCardId gives
        // TO_ACTIVATION; without one it gives DISABLED.
        resultState = when (card.status) {
            CardStatus.ACTIVE -> {
                resultState.copy(
                    balance = card.availableBalance,
                    statusLabel = StringResourceIds.card_active,
                    cardStatus = UICardStatus.ACTIVE,
                    cardReIssueState = if (cardInfo.inactiveCardId.isNullOrBlank()) {
                        // In case of regular ACTIVE cards
                        CardReIssueEntryPoint.DISABLED
                    } else {
                        // This is for inactive before reactivation
                        CardReIssueEntryPoint.TO_ACTIVATION
                    }
                )
            }

            // Freezing leaves cardReIssueState as it was before.
            CardStatus.FROZEN -> resultState.copy(
                balance = card.availableBalance,
                statusLabel = StringResourceIds.card_frozen,
                cardStatus = UICardStatus.FROZEN,
                googlePayState = GooglePayState.UNAVAILABLE,
            )

            // For example, when canReorderCard is true and inactiveCardId is blank, the result is
            // RE_ISSUE. With a non-blank inactiveCardId it is TO_ACTIVATION, and when
            // canReorderCard is false it is always DISABLED.
            CardStatus.CANCELLED -> resultState.copy(
                balance = card.availableBalance,
                statusLabel = StringResourceIds.card_cancelled,
                cardStatus = UICardStatus.CANCELED,
                cardReIssueState = if (canReorderCard) {
                    if (cardInfo.inactiveCardId.isNullOrBlank()) {
                        // In case of regular CANCELLED cards
                        CardReIssueEntryPoint.RE_ISSUE
                    } else {
                        // This is for returned to ACTIVATION cards
                        CardReIssueEntryPoint.TO_ACTIVATION
                    }
                } else {
                    CardReIssueEntryPoint.DISABLED
                },
                googlePayState = GooglePayState.UNAVAILABLE,
            )

            else -> error(
                "Card pocket screen opened while card in ${card.status} status."
            )
        }

        return resultState
    }
}
