/*
 * Shows the fixed list of card intro items, loads the enabled features in the background, and
 * decides where Continue leads. Results reach the view through two channels: the state LiveData
 * holds the items, and the effect event carries one-shot navigation or messages. The features list
 * is the only shared state. It is filled only by initialize, so initialize has to run before
 * onContinueClicked can reach the user fetch at all.
 */
package com.renterio.app.features.card.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.card.view.models.CardIntroView
import com.renterio.app.features.user.models.PhoneVerificationStatus
import com.renterio.app.features.user.models.UserDetails
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.app.utils.FeatureFlags
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess

import timber.log.Timber

internal class CardIntroViewModel(
    private val getFeaturesUseCase: GetFeaturesUseCase,
    private val getUserUseCase: GetUserUseCase,
) : ViewModel() {

    val cardIntroState = MutableLiveData<CardIntroView.State>()
    val effect = SingleLiveEvent<CardIntroView.Effect>()

    /**
     * Stays empty until the fetch in initialize succeeds. A failed fetch, or a tap before the
     * fetch completes, therefore makes Continue emit NoCardAvailable.
     */
    private var features: List<Feature> = emptyList()

    fun initialize() {
        cardIntroState.value = CardIntroView.State(cardIntroViewItems = CardIntroView.cardViews)

        getFeaturesUseCase(viewModelScope) { either ->
            either.onSuccess {
                features = it
            }
            either.onFailure {
                Timber.e("Failed to retrieve features: $it")
            }
        }
    }

    fun onBackPressed() {
        effect.value = CardIntroView.Effect.NavigateTo.GoBack
    }

    fun onContinueClicked() {
        // The remote feature list and the local flag must both allow the card. If either one
        // blocks it, the user is not fetched and NoCardAvailable is emitted.
        if (features.contains(Feature.CARD) && FeatureFlags.CARD_ENABLED) {
            getUserUseCase(viewModelScope) { either ->
                either.onSuccess(::determineUserDestination)
                either.onFailure { determineUserDestination(null) }
            }
        } else {
            effect.value = CardIntroView.Effect.NoCardAvailable
        }
    }

    private fun determineUserDestination(user: UserDetails?) {
        // A failed user fetch arrives here as null and routes to phone verification.
        if (user == null) {
            effect.value = CardIntroView.Effect.NavigateTo.PhoneVerification
            return
        }
        // Only SUCCEEDED opens NameOnCard with the user's id. Every other status goes to phone
        // verification, and so does a missing phone number, which the safe call turns into null.
        when (user.phoneNumber?.verificationStatus) {
            PhoneVerificationStatus.SUCCEEDED -> {
                effect.value = CardIntroView.Effect.NavigateTo.NameOnCard(user.id)
            }

            PhoneVerificationStatus.PENDING,
            PhoneVerificationStatus.FAILED,
            PhoneVerificationStatus.UNVERIFIED,
            null -> {
                effect.value = CardIntroView.Effect.NavigateTo.PhoneVerification
            }
        }
    }
}
