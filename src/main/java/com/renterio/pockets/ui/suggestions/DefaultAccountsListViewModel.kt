/*
 * Loads pocket templates for the suggestions screen and exposes them as LiveData: the
 * non-recommended templates as a list, the first recommended one on its own, and a loading, error
 * or loaded state. Each load call records an analytics event, sets LOADING at once, and builds the
 * from-scratch template from string resources when a context is given. It then runs the use case
 * in viewModelScope, which is cancelled when the view model is cleared.
 */
package com.renterio.pockets.ui.suggestions

import analytics.tracking.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.models.AccountDefault
import com.renterio.account.domain.usecases.GetAccountUseCase
import com.renterio.core.Failure
import com.renterio.pockets.ui.analytics.PocketEvents
import livedata.UnicastLiveData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.resources.StringRes
import app.resources2.AppStrings

class DefaultAccountsListViewModel : ViewModel(), KoinComponent {

    val accountsUseCase: GetAccountUseCase by inject()

    lateinit var createFromScratchPocket: AccountDefault

    private val analytics: AnalyticsTracker by inject()

    val accountList = MutableLiveData<List<AccountDefault>>()

    val recommendedAccount = MutableLiveData<AccountDefault?>()

    val screenState = UnicastLiveData<ScreenStateEnum>()

    fun getListOfDefaultPockets(context: Context?) {
        analytics.track(PocketEvents.SELECT_POCKET_GOAL_SCREEN)
        // Set with value here, which must happen on the main thread the fragment calls from; the
        // result handlers use postValue, which can be called from any thread.
        screenState.value = ScreenStateEnum.LOADING
        if (context != null) {
            createFromScratchPocket = AccountDefault(
                context.getString(AppStrings.createPocketFromScratchCardTitleKey),
                context.getString(AppStrings.createPocketFromScratchCardSubTitleKey),
                "grey_light",
                "general_savings",
                context.getString(StringRes.createPocketFromScratchCardEmojiKey),
                false,
                null,
                "Pocket name"
            )
        }
        // fold sends a Failure to handleAccountFailure and a successful list to
        // handleAccountResult.
        accountsUseCase(viewModelScope, onResult = { it.fold(::handleAccountFailure, ::handleAccountResult) })
    }

    private fun handleAccountFailure(failure: Failure) {
        screenState.value = ScreenStateEnum.ERROR
    }

    // Non-recommended accounts form the list; the first recommended one is offered separately.
    private fun handleAccountResult(accounts: List<AccountDefault>) {
        // Example: for [A recommended, B, C recommended] the list becomes [B] and the recommended
        // value is A; when no entry is recommended, find yields null.
        val values = accounts.filterNot(AccountDefault::recommended)
        accountList.postValue(
            values
        )
        recommendedAccount.postValue(
            accounts.find(AccountDefault::recommended)
        )
        screenState.postValue(ScreenStateEnum.LOADED)
    }
}
