/*
 * Holds the login flag and runs the logout teardown. setLoggedIn stores a logged_in flag in shared
 * preferences, refreshes the lock timestamp and registers push with the saved user id. isLoggedIn
 * reads that flag back and posts LOGGED_IN or LOGGED_OUT on logInOutStatus. doLogoutActions starts
 * twenty deletion use cases on viewModelScope, then clears a fixed set of preference keys, logs
 * out of Intercom, unregisters push and clears Button data. Each deletion reports back on its own:
 * a success posts LOGOUT_DATA_DELETED after a short delay, and a failure posts nothing.
 */
package com.renterio.app.features.home.view.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.brain.usecase.DeleteSavingRulesUseCase
import com.renterio.app.features.budgetcontrol.usecase.DeleteBudgetControlStatusUseCase
import com.renterio.app.features.budgetcontrol.usecase.DeleteIncomeUseCase
import com.renterio.app.features.home.usecase.DeleteContactsUseCase
import com.renterio.app.features.home.usecase.DeleteHomeNotificationsUseCase
import com.renterio.app.features.home.usecase.DeleteHomeUseCase
import com.renterio.app.features.home.usecase.DeleteInviteSignupUseCase
import com.renterio.app.features.home.usecase.DeleteInviteUseCase
import com.renterio.app.features.home.view.model.LogInOutStatus
import com.renterio.app.features.investments.usecase.DeleteInvestmentPortfolioUseCase
import com.renterio.app.features.investments.usecase.DeleteInvestmentProductsUseCase
import com.renterio.app.features.linkedaccount.usecase.ClearLinksUseCase
import com.renterio.app.features.regulars.usecase.DeleteRegularsUseCase
import com.renterio.app.features.savings.usecase.DeleteAccountsUseCase
import com.renterio.app.features.savings.usecase.DeleteAllGoalsCompletedUseCase
import com.renterio.app.features.subscription.usecase.DeleteSubscriptionPlansUseCase
import com.renterio.app.features.switching.usecase.DeleteRecommendationUseCase
import com.renterio.app.features.switching.usecase.loan.DeleteLoanRequestDataUseCase
import com.renterio.app.features.switching.usecase.lostmoney.DeleteLostMoneyUseCase
import com.renterio.app.features.user.usecase.DeleteUserUseCase
import com.renterio.app.platform.lifecycle.LockApplicationUtil
import com.renterio.config.usecase.DeleteLocalConfigUseCase
import com.renterio.notifications.IterableUtil
import com.renterio.notifications.OneSignalNotificationUtils
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.sharedprefs.SharedPrefsUseCase
import com.rallelio.sdk.Button
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Pause in milliseconds before each LOGOUT_DATA_DELETED post. Only doSomethingUsefulOne reads it.
 */
private const val WAITING_TIME_MILLIS = 200L

class LoginDetailsViewModel : ViewModel(), KoinComponent {

    /**
     * Every dependency comes from Koin's lazy inject. Each one is resolved on first use rather
     * than when the ViewModel is built, so a missing definition surfaces at that first use.
     */
    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()
    private val deleteUserUseCase: DeleteUserUseCase by inject()
    private val oneSignalNotificationUtils: OneSignalNotificationUtils by inject()
    private val deleteAccountsUseCase: DeleteAccountsUseCase by inject()
    private val deleteSavingRulesUseCase: DeleteSavingRulesUseCase by inject()
    private val deleteContactsUseCase: DeleteContactsUseCase by inject()
    private val deleteRecommendationUseCase: DeleteRecommendationUseCase by inject()
    private val deleteLostMoneyUseCase: DeleteLostMoneyUseCase by inject()
    private val deleteAllGoalsCompletedUseCase: DeleteAllGoalsCompletedUseCase by inject()
    private val deleteHomeUseCase: DeleteHomeUseCase by inject()
    private val deleteHomeNotificationsUseCase: DeleteHomeNotificationsUseCase by inject()
    private val deleteInviteSignupUseCase: DeleteInviteSignupUseCase by inject()
    private val deleteInviteUseCase: DeleteInviteUseCase by inject()
    private val deleteConfigUseCase: DeleteLocalConfigUseCase by inject()
    private val deleteRegularsUseCase: DeleteRegularsUseCase by inject()
    private val deleteSubscriptionPlansUseCase: DeleteSubscriptionPlansUseCase by inject()
    private val deleteIncomeUseCase: DeleteIncomeUseCase by inject()
    private val deleteBudgetControlStatusUseCase: DeleteBudgetControlStatusUseCase by inject()
    private val deleteInvestmentProductsUseCase: DeleteInvestmentProductsUseCase by inject()
    private val deleteInvestmentPortfolioUseCase: DeleteInvestmentPortfolioUseCase by inject()
    private val clearLinksUseCase: ClearLinksUseCase by inject()
    private val deleteLoanRequestDataUseCase: DeleteLoanRequestDataUseCase by inject()

    private val iterableUtil: IterableUtil by inject()
    private val lockApplicationUtil: LockApplicationUtil by inject()

    /**
     * Carries LOGGED_IN or LOGGED_OUT from isLoggedIn and LOGOUT_DATA_DELETED from each successful
     * deletion. Values are set with postValue, so they can be sent from any thread.
     */
    val logInOutStatus: SingleLiveEvent<LogInOutStatus> = SingleLiveEvent()

    fun setLoggedIn() {
        // The same logged_in key is read by isLoggedIn and removed by clearPrefs, so all three
        // places must spell it the same way.
        sharedPrefsUseCase.save("logged_in", true)
        lockApplicationUtil.updateTimestamp()
        // Reads user_id from preferences, so the id must be saved before setLoggedIn is called. If
        // it is absent, orEmpty turns the null into an empty string and that value is registered.
        registerPushNotifications()
    }

    fun isLoggedIn() {
        val loggedIn = sharedPrefsUseCase.getBoolean("logged_in")
        // The two branches cover true and false, so exactly one status is posted on every call.
        when {
            loggedIn -> logInOutStatus.postValue(LogInOutStatus.LOGGED_IN)
            !loggedIn -> logInOutStatus.postValue(LogInOutStatus.LOGGED_OUT)
        }
    }

    /**
     * clearDatabase hands each use case a callback and returns without waiting. The preference
     * clearing and SDK logouts below therefore run while deletions may still be in progress.
     * Observers learn that data was deleted only through LOGOUT_DATA_DELETED, not from this method
     * returning.
     */
    fun doLogoutActions() {
        clearDatabase()
        clearPrefs()
        Intercom.client().logout()
        unRegisterPushNotifications()
        Button.clearAllData()
    }

    /**
     * Starts twenty independent deletions that share one result handler. Their results can arrive
     * in any order, and no deletion depends on another. Coroutines they run in viewModelScope stop
     * when the ViewModel is cleared. To add a local store to logout, add another call here with
     * the same either pair so that its success is reported like the rest.
     */
    private fun clearDatabase() {
        deleteHomeUseCase(
            viewModelScope,
            onResult = {
                it.either(::handleDeletionFailure, ::handleDeletionSuccess)
            }
        )
        deleteUserUseCase(
            viewModelScope,
            onResult = {
                it.either(::handleDeletionFailure, ::handleDeletionSuccess)
            }
        )
        deleteSavingRulesUseCase(
            viewModelScope,
            onResult = {
                it.either(::handleDeletionFailure, ::handleDeletionSuccess)
            }
        )
        deleteAccountsUseCase(
            viewModelScope,
            onResult = {
                it.either(::handleDeletionFailure, ::handleDeletionSuccess)
            }
        )
        deleteContactsUseCase(
            viewModelScope,
            onResult = {
                it.either(::handleDeletionFailure, ::handleDeletionSuccess)
            }
        )
        deleteRecommendationUseCase(
            viewModelScope,
            onResult = {
                it.either(::handleDeletionFailure, ::handleDeletionSuccess)
            }
        )
        deleteLostMoneyUseCase(
            viewModelScope,
            onResult = {
                it.either(::handleDeletionFailure, ::handleDeletionSuccess)
            }
        )
        deleteAllGoalsCompletedUseCase(
            viewModelScope,
            onResult = {
                it.either(::handleDeletionFailure, ::handleDeletionSuccess)
            }
        )
        deleteHomeNotificationsUseCase(
            viewModelScope,
            onResult = {
                it.either(::handleDeletionFailure, ::handleDeletionSuccess)
            }
        )
        deleteInviteSignupUseCase(
            viewModelScope,
            onResult = {
                it.either(::handleDeletionFailure, ::handleDeletionSuccess)
            }
        )
        deleteInviteUseCase(
            viewModelScope,
            onResult = {
                it.either(::handleDeletionFailure, ::handleDeletionSuccess)
            }
        )
        deleteConfigUseCase(
            viewModelScope,
            onResult = {
                it.either(::handleDeletionFailure, ::handleDeletionSuccess)
            }
        )
        deleteRegularsUseCase(
            viewModelScope,
            onResult = {
                it.either(::handleDeletionFailure, ::handleDeletionSuccess)
            }
        )
        deleteSubscriptionPlansUseCase(
            viewModelScope,
            onResult = {
                it.either(::handleDeletionFailure, ::handleDeletionSuccess)
            }
        )
        deleteIncomeUseCase(
            viewModelScope,
            onResult = {
                it.either(::handleDeletionFailure, ::handleDeletionSuccess)
            }
        )
        deleteBudgetControlStatusUseCase(
            viewModelScope,
            onResult = {
                it.either(::handleDeletionFailure, ::handleDeletionSuccess)
            }
        )
        deleteInvestmentProductsUseCase(
            viewModelScope,
            onResult = {
                it.either(::handleDeletionFailure, ::handleDeletionSuccess)
            }
        )
        deleteInvestmentPortfolioUseCase(
            viewModelScope,
            onResult = {
                it.either(::handleDeletionFailure, ::handleDeletionSuccess)
            }
        )
        clearLinksUseCase(
            viewModelScope,
            onResult = {
                it.either(::handleDeletionFailure, ::handleDeletionSuccess)
            }
        )
        deleteLoanRequestDataUseCase(
            viewModelScope,
            onResult = {
                it.either(::handleDeletionFailure, ::handleDeletionSuccess)
            }
        )
    }

    /**
     * Removes twenty-three named keys one by one, and any key not listed here survives logout. The
     * list includes the two rating keys that RatingViewModel reads, so after a new login the
     * prompt count and timestamp start again. It also includes user_id, which
     * registerPushNotifications reads.
     */
    private fun clearPrefs() {
        sharedPrefsUseCase.clear("token_expiration_date")
        sharedPrefsUseCase.clear("token")
        sharedPrefsUseCase.clear("code_verifier")
        sharedPrefsUseCase.clear("refresh_token")
        sharedPrefsUseCase.clear("pin")
        sharedPrefsUseCase.clear("casual_name")
        sharedPrefsUseCase.clear("email")
        sharedPrefsUseCase.clear("fingerprint_unlock")
        sharedPrefsUseCase.clear("pin_unlock")
        sharedPrefsUseCase.clear("logged_in")
        sharedPrefsUseCase.clear("investments_onboarded")
        sharedPrefsUseCase.clear("user_id")
        sharedPrefsUseCase.clear("rating_dialog_timestamp_prompt")
        sharedPrefsUseCase.clear("rating_dialog_times_shown")
        sharedPrefsUseCase.clear("funding_source_reauthentication")
        sharedPrefsUseCase.clear("funding_source_change_bank")
        sharedPrefsUseCase.clear("privacy_account")
        sharedPrefsUseCase.clear("privacy_investments")
        sharedPrefsUseCase.clear("privacy_linked_accounts")
        sharedPrefsUseCase.clear("subscription_product")
        sharedPrefsUseCase.clear("subscription_plan")
        sharedPrefsUseCase.clear("cashback_intro")
        sharedPrefsUseCase.clear("seen_budget_control_intro")
    }

    /**
     * Runs after clearPrefs in doLogoutActions and reads no preference, so clearing user_id first
     * does not affect it. It unregisters from both OneSignal and Iterable.
     */
    private fun unRegisterPushNotifications() {
        oneSignalNotificationUtils.unregisterPushNotificationToServer()
        iterableUtil.unregisterPushNotificationToServer()
    }

    private fun registerPushNotifications() {
        oneSignalNotificationUtils.registerPushNotificationToServer(
            sharedPrefsUseCase.getString("user_id").orEmpty()
        )
    }

    /**
     * A failed deletion posts nothing. An observer waiting for LOGOUT_DATA_DELETED may therefore
     * get fewer than twenty events, and none at all if every deletion fails.
     */
    private fun handleDeletionFailure(failure: Failure) {}

    /**
     * Every successful deletion posts LOGOUT_DATA_DELETED, so observers can receive up to 20 such
     * events, one per use case in clearDatabase. Each call posts its event after a 200 ms delay
     * without holding the thread that delivers onResult.
     */
    private fun handleDeletionSuccess(unit: Unit) {
        // The coroutine runs in viewModelScope, so an event still waiting out its delay is dropped
        // if the ViewModel is cleared first.
        viewModelScope.launch { doSomethingUsefulOne() }
    }

    // Waits briefly, then reports that the logout data has been deleted.
    private suspend fun doSomethingUsefulOne() {
        delay(timeMillis = WAITING_TIME_MILLIS)
        logInOutStatus.postValue(LogInOutStatus.LOGOUT_DATA_DELETED)
    }
}
