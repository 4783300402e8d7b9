/*
 * Handles the screen shown after a bank is linked. initialize loads the feature list in the
 * background, and doneClicked combines that list with a stored logged-in flag to choose the next
 * screen. effect carries one-shot navigation, while state only holds the bank logo.
 */
package com.renterio.app.features.banks.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.banks.usecase.PostOnboardUseCase
import com.renterio.app.features.banks.view.models.LinkingSuccessView
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onSuccess
import com.renterio.sharedprefs.SharedPrefsUseCase

class LinkingSuccessViewModel(
    private val bankName: String,
    private val bankLogo: String,
    private val sharedPrefsUseCase: SharedPrefsUseCase,
    private val getFeaturesUseCase: GetFeaturesUseCase,
    private val postOnboardUseCase: PostOnboardUseCase
) : ViewModel() {

    val effect = SingleLiveEvent<LinkingSuccessView.Effect>()

    val state = MutableLiveData<LinkingSuccessView.State>(LinkingSuccessView.State(bankLogo))

    /**
     * Read on the first doneClicked and cached for the rest of this view model's life.
     */
    private val isLoggedIn by lazy {
        sharedPrefsUseCase.getBoolean("logged_in")
    }

    /**
     * Stays empty if the feature request fails or has not returned when done is clicked;
     * canSeePostOnboard then receives the empty list.
     */
    private var features = emptyList<Feature>()

    fun initialize() {
        getFeaturesUseCase(viewModelScope) { result ->
            result.onSuccess {
                features = it
            }
        }
    }

    fun onNinetyDaysPromptClicked() {
        effect.postValue(LinkingSuccessView.Effect.Navigation.NinetyDaysPrompt(bankName))
    }

    fun doneClicked() {
        val showPostOnboard = postOnboardUseCase.canSeePostOnboard(features)

        // The post-onboarding decision is computed for both branches but is passed only to the
        // pin-creation screen.
        if (isLoggedIn) {
            effect.postValue(LinkingSuccessView.Effect.Navigation.MainScreen)
        } else if (!isLoggedIn) {
            effect.postValue(LinkingSuccessView.Effect.Navigation.CreatePinScreen(showPostOnboard))
        }
    }
}
