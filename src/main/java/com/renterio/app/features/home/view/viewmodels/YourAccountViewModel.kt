/*
 * Backs an account screen by loading the stored user and the subscription state as soon as the
 * view model is created, and exposing the results as LiveData. User details become a display model
 * with full name, initials and a month-year join date. The subscription path first checks for
 * available products, then resolves either a current non-basic plan or an upgrade flag. Click
 * handlers only post actions to yourAccountActions, and manageSubscription depends on a plan
 * having already been saved by that path.
 */
package com.renterio.app.features.home.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.home.view.model.UserDetailsView
import com.renterio.app.features.home.view.model.YourAccountActions
import com.renterio.app.features.subscription.models.Product
import com.renterio.app.features.subscription.models.SubscriptionPlan
import com.renterio.app.features.subscription.usecase.GetAvailableSubscriptionsUseCase
import com.renterio.app.features.subscription.usecase.GetSubscriptionPlanUseCase
import com.renterio.app.features.subscription.usecase.RefreshSubscriptionProductUseCase
import com.renterio.app.features.subscription.view.models.SubscriptionView
import com.renterio.app.features.user.models.UserDetails
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.ui.utils.isoTimeStampToMonthYearFormat
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class YourAccountViewModel : ViewModel(), KoinComponent {

    private val getUserUseCase: GetUserUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val getAvailableSubscriptionsUseCase by inject<GetAvailableSubscriptionsUseCase>()
    private val refreshSubscriptionProductUseCase by inject<RefreshSubscriptionProductUseCase>()
    private val getSubscriptionPlanUseCase by inject<GetSubscriptionPlanUseCase>()

    val userDetailsView = MutableLiveData<UserDetailsView>()

    val yourAccountActions = SingleLiveEvent<YourAccountActions>()

    val subscriptionViewLiveData = MutableLiveData<SubscriptionView>()

    /**
     * Set to false when no products exist or a lookup fails, and to true when the plan is missing
     * or basic; it stays unset while a non-basic plan is the only result.
     */
    val canUpgradeLiveData = MutableLiveData<Boolean>()

    /**
     * Both lookups start here, so MutableLiveData holds their posted values even if the screen
     * observes later.
     */
    init {
        getUserDetailsFromDB()
        getSubscriptionProducts()
    }

    private fun getSubscriptionProducts() {
        // An empty product list and a failed lookup end the same way, with upgrading hidden; only
        // a non-empty list goes on to fetch the plan.
        getAvailableSubscriptionsUseCase(viewModelScope) {
            it.onSuccess { products ->
                if (products.isEmpty()) {
                    upgradeNotAvailable()
                } else if (products.isNotEmpty()) {
                    getSubscriptions()
                }
            }.onFailure { upgradeNotAvailable() }
        }
    }

    private fun saveCurrentSubscription(model: YourAccountViewModel, view: SubscriptionView) {
        model.subscriptionViewLiveData.postValue(view)
    }

    // No plan or a basic plan means the user can still upgrade
    private fun handleSuccess(model: YourAccountViewModel, it: SubscriptionPlan) {
        val subscriptionView = SubscriptionView.fromSubscriptionPlan(it)
        if (subscriptionView?.product != Product.BASIC && subscriptionView != null) {
            saveCurrentSubscription(model, subscriptionView)
        } else {
            model.upgradeAvailable()
        }
    }

    internal fun getSubscriptions() {
        // The refresh and the stored-plan lookup both report through handleSuccess, so whichever
        // callback posts last decides what observers see; only a refresh failure turns upgrading
        // off.
        refreshSubscriptionProductUseCase(viewModelScope) {
            it.onSuccess { product ->
                handleSuccess(this, product)
            }.onFailure { upgradeNotAvailable() }
        }
        getSubscriptionPlanUseCase(viewModelScope) { handleSuccess(this, it) }
    }

    internal fun upgradeNotAvailable() {
        canUpgradeLiveData.postValue(false)
    }

    private fun upgradeAvailable() {
        canUpgradeLiveData.postValue(true)
    }

    private fun handleUserDetails(model: YourAccountViewModel, user: UserDetails) {
        // postValue lets this run from the use case callback rather than the main thread.
        model.userDetailsView.postValue(
            UserDetailsView(
                casualName = user.casualName,
                fullName = user.firstName + " " + user.lastName,
                initials = ("" + user.firstName.first() + user.lastName.first()).capitalize(),
                plumesterSinceDatetime = isoTimeStampToMonthYearFormat(user.createdAt, " ")
            )
        )
    }

    private fun getUserDetailsFromDB() {
        getUserUseCase(
            viewModelScope
        ) { userResult ->
            userResult.onSuccess {
                handleUserDetails(this, it)
            }
        }
    }

    fun updateDetailsClicked() {
        yourAccountActions.postValue(YourAccountActions.GoToUpdateDetails)
    }

    fun onInfoClicked() {
        yourAccountActions.postValue(YourAccountActions.ShowInfo)
    }

    fun onHelpClicked() {
        yourAccountActions.postValue(YourAccountActions.ShowHelp)
    }

    fun onBackClicked() {
        yourAccountActions.postValue(YourAccountActions.GoBack)
    }

    fun manageSubscription() {
        // Reads .value, which reflects a posted plan only after the main thread applies it; until
        // then the tap does nothing.
        subscriptionViewLiveData.value?.let {
            yourAccountActions.postValue(YourAccountActions.GoToManageSubscription(it))
        }
    }

    fun notificationsClicked() {
        yourAccountActions.postValue(YourAccountActions.GoToNotifications)
    }

    fun securityClicked() {
        yourAccountActions.postValue(YourAccountActions.GoToSecurity)
    }

    fun privacyClicked() {
        yourAccountActions.postValue(YourAccountActions.GoToPrivacy)
    }

    fun documentsClicked() {
        yourAccountActions.postValue(YourAccountActions.GoToDocuments)
    }

    fun logoutClicked() {
        yourAccountActions.postValue(YourAccountActions.DoLogout)
    }

    fun closeClicked() {
        yourAccountActions.postValue(YourAccountActions.DoCloseAccount)
    }

    fun upgradeClicked() {
        yourAccountActions.postValue(YourAccountActions.GoToSubscriptions)
    }
}
