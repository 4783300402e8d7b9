/*
 * Drives a card-ordering delivery address screen. onAddressResult logs a screen event and starts
 * observing the user's details, copying the full name and either the picked address or the profile
 * address into uiState. submitCard then needs cardTermsAccepted and loaded userDetails. It sets
 * the button to LOADING and builds a CreateCard from nameOnCard and the chosen address. A
 * non-empty cardId sends it to updateCard on the repository held by reissueCardUseCase, and any
 * other cardId sends it to createCardUseCase. Both paths end with the button at NORMAL plus
 * CardCreatedSuccess, or they go through onCardCreationFailed.
 */
package com.renterio.card.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.address.models.AddressResult
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.card.analytics.CardOrdering
import com.renterio.card.analytics.CardOrderingPage
import com.renterio.card.analytics.CardOrderingSource
import com.renterio.card.domain.usecases.CreateCardHolder
import com.renterio.card.domain.usecases.CreateCardUseCase
import com.renterio.card.ui.models.DeliveryAddressView
import com.renterio.cardApi.domain.models.CreateCard
import com.renterio.cardApi.domain.models.DeliveryAddress
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.user.domain.model.UserDetails
import com.renterio.user.domain.usecases.UserRepositoryHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livedata.UnicastLiveData

/**
 * cardId picks the path in submitCard: null or "" creates a new card, and any other value reissues
 * that card.
 */
class DeliveryAddressViewModel(
    val nameOnCard: String,
    val getUserUseCase: UserRepositoryHolder,
    val createCardUseCase: CreateCardUseCase,
    val reissueCardUseCase: CreateCardHolder,
    val analyticsUseCase: AnalyticsTracker,
    val cardId: String? = null,
) : ViewModel() {

    /**
     * Starts with only cardHolderName filled from nameOnCard; fullName and deliveryAddress arrive
     * when the observation started in onAddressResult first emits.
     */
    val uiState = MutableLiveData(
        DeliveryAddressView.State(
            cardHolderName = nameOnCard,
        )
    )

    /**
     * One-off events such as navigation and errors, kept apart from uiState.
     */
    val effects = UnicastLiveData<DeliveryAddressView.Effect>()

    /**
     * This class never sets it, so it stays false until a caller writes it; while false,
     * submitCard only emits ErrorTermsNotAccepted.
     */
    var cardTermsAccepted = false

    /**
     * Latest emission of the user-details flow; while it is null, submitCard logs its tap event
     * and then does nothing else.
     */
    var userDetails: UserDetails? = null

    /**
     * Kept so a repeated onAddressResult cancels the earlier collection, which leaves a single
     * observer writing into uiState.
     */
    private var userDetailsJob: Job? = null

    fun onAddressResult(result: AddressResult?) {
        analyticsUseCase.trackProperties(
            CardOrdering.SCREEN_DELIVERY_ADDRESS,
            listOf(CardOrderingPage.DELIVERY_ADDRESS, CardOrderingSource.NAME_ON_CARD),
            ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
        )
        userDetailsJob?.cancel()
        userDetailsJob = getUserUseCase.userRepository.observeUserDetails(false)
            .onEach { user ->
                userDetails = user
                // result is captured by this lambda, so every later user emission re-applies the
                // picked address; only a null result falls back to user.address.
                uiState.value = uiState.value?.copy(fullName = "${user.firstName} ${user.lastName}", deliveryAddress = result ?: user.address)
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    fun submitCard() {
        if (cardTermsAccepted) {
            analyticsUseCase.trackProperties(
                CardOrdering.TAP_SEND_CARD,
                listOf(CardOrderingPage.DELIVERY_ADDRESS),
                ALL_EXCEPT_MIXPANEL_AND_FIREBASE,
            )
            // Without loaded user details the button stays as it is and no effect is sent.
            userDetails?.let { userDeatils ->
                uiState.value = uiState.value?.copy(ctaState = DeliveryAddressView.CtaState.LOADING)
                // For example, cardId "abc" takes the reissue branch, while null or "" falls
                // through to creating a new card.
                if ((cardId != null) && cardId.isNotEmpty()) {
                    if (cardId.isNotEmpty()) {
                        // Each address field comes from uiState's deliveryAddress, or from the
                        // profile address if that is null. street joins line1, line2 and line3
                        // with spaces, so "Main St 5", "Apt 2" and "" give "Main St 5 Apt 2 ".
                        CreateCardHolder.Params(
                            CreateCard(
                                nameOnCard = nameOnCard,
                                deliveryAddress = DeliveryAddress(
                                    name = "${userDeatils.firstName} ${userDeatils.lastName}",
                                    street = (uiState.value?.deliveryAddress ?: userDeatils.address).let { "${it.line1} ${it.line2} ${it.line3}" },
                                    postalCode = (uiState.value?.deliveryAddress ?: userDeatils.address).postalCode,
                                    city = (uiState.value?.deliveryAddress ?: userDeatils.address).city,
                                    country = (uiState.value?.deliveryAddress ?: userDeatils.address).country,
                                ),
                            ),
                            cardId
                        ).let {
                            // Runs asynchronously; the button stays LOADING until the launched
                            // call resolves.
                            reIssueCard(it)
                        }
                    }
                } else {
                    // Builds the same CreateCard as the reissue branch, but with no card id.
                    CreateCardUseCase.Params(
                        CreateCard(
                            nameOnCard = nameOnCard,
                            deliveryAddress = DeliveryAddress(
                                name = "${userDeatils.firstName} ${userDeatils.lastName}",
                                street = (uiState.value?.deliveryAddress ?: userDeatils.address).let { "${it.line1} ${it.line2} ${it.line3}" },
                                postalCode = (uiState.value?.deliveryAddress ?: userDeatils.address).postalCode,
                                city = (uiState.value?.deliveryAddress ?: userDeatils.address).city,
                                country = (uiState.value?.deliveryAddress ?: userDeatils.address).country,
                            )
                        )
                    ).let {
                        // Success resets the button before emitting CardCreatedSuccess;
                        // failure goes through onCardCreationFailed.
                        createCardUseCase(
                            params = it,
                            scope = viewModelScope,
                            onResult = { result ->
                                result.onRight {
                                    uiState.value = uiState.value?.copy(ctaState = DeliveryAddressView.CtaState.NORMAL)
                                    effects.setValue(DeliveryAddressView.Effect.Navigate.CardCreatedSuccess)
                                }
                                result.onLeft { onCardCreationFailed() }
                            }
                        )
                    }
                }
            }
        } else {
            // Reached before any analytics or LOADING change, so a refused submit leaves the
            // button untouched.
            effects.setValue(DeliveryAddressView.Effect.ErrorTermsNotAccepted)
        }
    }

    /**
     * Shared failure path for create and reissue: returns the button to NORMAL and
     * emits ErrorCreatingCard.
     */
    fun onCardCreationFailed() {
        uiState.value = uiState.value?.copy(
            ctaState = DeliveryAddressView.CtaState.NORMAL,
        )
        effects.setValue(DeliveryAddressView.Effect.ErrorCreatingCard)
    }

    /**
     * Calls the repository directly inside viewModelScope, so clearing the view model cancels the
     * call. Its outcome is handled the same way as the create path.
     */
    private fun reIssueCard(params: CreateCardHolder.Params) {
        viewModelScope.launch {
            val result = reissueCardUseCase.cardsRepository.updateCard(params.cardId, params.createCard)
            result.onRight {
                uiState.value = uiState.value?.copy(ctaState = DeliveryAddressView.CtaState.NORMAL)
                effects.setValue(DeliveryAddressView.Effect.Navigate.CardCreatedSuccess)
            }
            result.onLeft { onCardCreationFailed() }
        }
    }
}
