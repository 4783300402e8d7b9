/*
 * Loads the account defaults for the pocket goal selection screen and splits them into one
 * recommended entry and the remaining list, both exposed as LiveData. Calling init logs a screen
 * analytics event, sets LOADING, optionally builds the from-scratch entry, then starts the use
 * case in viewModelScope. Its result ends in either ERROR or LOADED on screenState.
 */
package com.renterio.app.features.savings.view.viewmodel

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.PocketEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.savings.models.AccountDefault
import com.renterio.app.features.savings.usecase.GetAccountDefaultsUseCase
import com.renterio.app.features.savings.view.models.CreateFromScratchPocket
import com.renterio.app.features.savings.view.views.ScreenStateEnum
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DefaultAccountsListViewModel : ViewModel(), KoinComponent {

    private val getAccountDefaultsUseCase: GetAccountDefaultsUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()

    private val _defaultListLiveData = MutableLiveData<List<AccountDefault>>()
    val defaultListLiveData: LiveData<List<AccountDefault>>
        get() = _defaultListLiveData

    private val _recommendedLiveData = MutableLiveData<AccountDefault?>()
    val recommendedLiveData: LiveData<AccountDefault?>
        get() = _recommendedLiveData

    private val _screenState = SingleLiveEvent<ScreenStateEnum>()
    val screenState: SingleLiveEvent<ScreenStateEnum>
        get() = _screenState

    /**
     * Assigned only when init receives a non-null context; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var createFromScratchPocket: AccountDefault
        private set

    fun init(context: Context?){
        sendAnalyticsEvent()
        // LOADING is published before the request starts, so observers show progress first.
        _screenState.value = ScreenStateEnum.LOADING
        if (context!=null)
            createFromScratchPocket = CreateFromScratchPocket.getCreateFromScratch(context)
        getListOfDefaultPockets()
    }

    private fun getListOfDefaultPockets() {
        getAccountDefaultsUseCase(
            viewModelScope
        ) {
            // A Failure goes to handleAccountFailure and a list goes to handleAccountResult.
            it.either(::handleAccountFailure, ::handleAccountResult)
        }
    }

    @VisibleForTesting
    internal fun handleAccountResult(defaultsList: List<AccountDefault>) {
        // Recommended items are removed from the list. For example, [A, B(recommended), C] gives
        // the list [A, C] and the recommended value B.
        _defaultListLiveData.postValue(defaultsList.filter { !it.recommended})
        // If several items are recommended, only the first is published and the rest appear
        // nowhere; if none are, null is posted.
        _recommendedLiveData.postValue(defaultsList.firstOrNull { it.recommended})
        _screenState.postValue(ScreenStateEnum.LOADED)
    }

    @VisibleForTesting
    internal fun handleAccountFailure(failure: Failure) {
        // Set through value, which LiveData only allows on the main thread; the failure details
        // are discarded.
        _screenState.value = ScreenStateEnum.ERROR
    }

    /**
     * An Analytics event to track a user entering the select pocket goal screen
     */
    private fun sendAnalyticsEvent(){
        analyticsUseCase.sendAnalyticsEvent(PocketEvents.SELECT_POCKET_GOAL_SCREEN)

    }

}
