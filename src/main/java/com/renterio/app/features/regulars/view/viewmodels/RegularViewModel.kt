/*
 * Loads one regular expense by id and splits it into LiveData streams for the expense details, its
 * stats, an optional recommendation and its linked account, while navigation requests go out
 * through a single-shot event. fetchRegular is the entry point: on success it stores the expense,
 * posts the details, stats and recommendation, then starts a second async lookup for the linked
 * account. A recommendation is posted only when the stored-notification lookup for its id fails.
 * Dismissing it saves a notification under that id and clears the stream, so later fetches keep it
 * hidden.
 */
package com.renterio.app.features.regulars.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.banks.models.LinkedAccount
import com.renterio.app.features.home.model.Notification
import com.renterio.app.features.home.usecase.GetHomeNotificationUseCase
import com.renterio.app.features.home.usecase.SaveHomeNotificationsUseCase
import com.renterio.app.features.linkedaccount.usecase.GetLinkedAccountUseCase
import com.renterio.app.features.regulars.model.RegularExpense
import com.renterio.app.features.regulars.usecase.GetRegularUseCase
import com.renterio.app.features.regulars.view.model.RegularExpenseView
import com.renterio.app.features.regulars.view.model.RegularRecommendationView
import com.renterio.app.features.regulars.view.model.RegularStatsView
import com.renterio.app.features.regulars.view.model.RegularViewActions
import com.renterio.app.utils.toSafeString
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.sharedprefs.SharedPrefsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Type tag stored with the notification saved when a recommendation is dismissed.
 */
private const val REGULAR_RECOMMENDATION = "regular_recommendation"
class RegularViewModel(private val regularId: String) : ViewModel(), KoinComponent {
    val getRegularUseCase: GetRegularUseCase by inject()
    val getLinkedAccountUseCase: GetLinkedAccountUseCase by inject()
    val sharedPrefsUseCase: SharedPrefsUseCase by inject()
    val getHomeNotificationUseCase: GetHomeNotificationUseCase by inject()
    val saveHomeNotificationsUseCase: SaveHomeNotificationsUseCase by inject()

    /**
     * Set only after a successful fetch; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var regularExpense: RegularExpense
    val regularLiveData = MutableLiveData<RegularExpenseView>()
    val statsLiveData = MutableLiveData<RegularStatsView>()
    val recommendationLiveData = MutableLiveData<RegularRecommendationView>()

    val regularViewActionSingleEvent = SingleLiveEvent<RegularViewActions>()

    val linkedAccountLiveData = MutableLiveData<LinkedAccount>()


    fun fetchRegular(){
        // The result arrives through a callback; on failure nothing is posted and every stream
        // keeps its previous value.
        getRegularUseCase.invoke(regularId, viewModelScope){ result ->
            result.onSuccess { regular ->
                regularExpense = regular
                initRegularInfo(regularExpense)
                initStats(regularExpense)
                initRecommendation(regularExpense)
                getLink(regularExpense)
            }
        }
    }

    fun initRegularInfo(regularExpense: RegularExpense){
        regularLiveData.postValue(RegularExpenseView.fromRegularExpense(regularExpense))
    }

    fun initStats(regularExpense: RegularExpense){
        // The factory may return null, in which case no stats value is posted and observers keep
        // whatever they had.
        RegularStatsView.fromRegularExpense(regularExpense)?.let {
            statsLiveData.postValue(it)
        }
    }

    fun initRecommendation(regularExpense: RegularExpense){
        showRecommendation(RegularRecommendationView.fromRegularExpense(regularExpense))
    }

    private fun getLink(regularExpense: RegularExpense){
        // The account lookup can only start after the expense has loaded, because it needs the
        // expense's external account id.
        val params = GetLinkedAccountUseCase.Params(regularExpense.externalAccountId.toSafeString())

        getLinkedAccountUseCase.invoke(params, viewModelScope){ result ->
            result.onSuccess { link ->
                postLink(link)
            }
        }
    }

    fun postLink(linkedAccount: LinkedAccount){
        linkedAccountLiveData.postValue(linkedAccount)
    }

    fun backAction(){
        regularViewActionSingleEvent.postValue(RegularViewActions.GoBack)
    }

    fun openHelp(){
        regularViewActionSingleEvent.postValue(RegularViewActions.OpenHelp)
    }

    fun goToEdit(){
        // Uses the constructor id, so this works even before fetchRegular has completed.
        regularViewActionSingleEvent.postValue(RegularViewActions.GoToEdit(regularId))
    }

    fun goToRecommendation(){
        // When no recommendation is currently held (never set, or cleared by errorCloseAction), no
        // navigation event is posted.
        recommendationLiveData.value?.let {
            regularViewActionSingleEvent.postValue(RegularViewActions.GoToRecommendation(it))
        }
    }

    // Shows the recommendation only if no stored notification exists for it
    private fun showRecommendation(regularRecommendationView: RegularRecommendationView?){
        // A null view means the expense has no recommendation, so no lookup runs.
        regularRecommendationView?.let {
            getHomeNotificationUseCase.invoke(GetHomeNotificationUseCase.Params(it.id), viewModelScope) {
                // Here it is the lookup result, shadowing the outer view, which is why the view is
                // posted by its parameter name.
                it.onFailure {
                    recommendationLiveData.postValue(regularRecommendationView)
                }
            }
        }
    }

    fun errorCloseAction(){
        // The id is saved before the stream is cleared so that the next showRecommendation lookup
        // finds it; postValue is applied later on the main thread, so value still holds the old
        // recommendation until then.
        recommendationLiveData.value?.let {
            saveRecommendationAsShown(it.id)
            recommendationLiveData.postValue(null)
        }
    }

    private fun saveRecommendationAsShown(id: String) {
        // Saved under the same id that showRecommendation looks up.
        val notification = Notification(id, false, REGULAR_RECOMMENDATION)
        // No result callback is passed, so a failed save is not reported here.
        saveHomeNotificationsUseCase.invoke(SaveHomeNotificationsUseCase.Params(notification), viewModelScope)
    }
}
