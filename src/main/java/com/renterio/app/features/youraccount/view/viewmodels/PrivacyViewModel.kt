/*
 * Loads two values for a privacy screen into LiveData, the primary linked account's logo and
 * whether the investments feature is enabled, and stores a hidden flag per PrivacyEnum item in
 * shared preferences. Call initialize to start both loads, which run in viewModelScope. hide, show
 * and getState all use the enum's tag as the preference key.
 */
package com.renterio.app.features.youraccount.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.app.features.youraccount.view.model.PrivacyEnum
import com.renterio.config.models.Feature
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PrivacyViewModel : ViewModel(), KoinComponent {
    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()
    private val getPrimaryLink: GetPrimaryLinkUseCase by inject()
    private val getFeaturesUseCase: GetFeaturesUseCase by inject()

    val fundingSourceLogo = MutableLiveData<String>()
    /**
     * Posted only on a successful feature fetch, so on failure observers never receive a value.
     */
    val showInvestmentsLiveData = MutableLiveData<Boolean>()

    fun initialize() {
        getFundingSource()
        getFeatures()
    }

    private fun getFeatures() {
        getFeaturesUseCase(viewModelScope) {
            it.onSuccess { features ->
                showInvestmentsLiveData.postValue(features.contains(Feature.INVESTMENTS))
            }
        }
    }

    private fun getFundingSource() {
        getPrimaryLink(viewModelScope) { result ->
            result
                // failures are ignored
                .onFailure { }
                .onSuccess {
                    // postValue can be called from any thread.
                    fundingSourceLogo.postValue(it.logo)
                }
        }
    }

    fun hide(privacyEnum: PrivacyEnum) {
        sharedPrefsUseCase.save(privacyEnum.tag, true)
    }

    fun show(privacyEnum: PrivacyEnum) {
        sharedPrefsUseCase.save(privacyEnum.tag, false)
    }

    /**
     * True means the item was hidden through hide.
     */
    fun getState(privacyEnum: PrivacyEnum): Boolean {
        return sharedPrefsUseCase.getBoolean(privacyEnum.tag)
    }
}
