/*
 * Runs the pocket confirmation screen. initialize() requests the pocket account, then fetches
 * interest products and publishes a Pocket built from both. A failure in either step posts
 * PocketFailure and logs it. onStartMoneyMovementClicked() posts Loading, then either
 * ConfirmSuccess followed by navigation carrying the returned authentication URI, or
 * ConfirmFailure. Analytics record the screen view and the start tap.
 */
package com.renterio.app.features.budgetcontrol.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.BudgetControlEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.budgetcontrol.usecase.PostBudgetControlConfirmUseCase
import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlPocketUseCase
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPocketConfirmationEffect
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPocketConfirmationNavigation
import com.renterio.app.features.savings.models.Account
import com.renterio.app.features.savings.usecase.InterestProductUseCase
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.logging.logs.SaveLogsUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BudgetControlPocketConfirmationViewModel : ViewModel(), KoinComponent {
	private val putBudgetControlPocketUseCase: PutBudgetControlPocketUseCase by inject()
	private val interestProductUseCase: InterestProductUseCase by inject()
	private val saveLogsUseCase: SaveLogsUseCase by inject()
	private val postBudgetControlConfirmUseCase: PostBudgetControlConfirmUseCase by inject()
	private val analyticsUseCase: AnalyticsUseCase by inject()

	val navigation = SingleLiveEvent<BudgetControlPocketConfirmationNavigation>()
	val budgetControlPocketConfirmationEffect = SingleLiveEvent<BudgetControlPocketConfirmationEffect>()
	/**
	 * Unlike the two event fields, this MutableLiveData keeps the last Pocket, so an observer that
	 * subscribes again receives it.
	 */
	val pocket: MutableLiveData<Pocket> = MutableLiveData()

	/**
	 * Each call starts a new pocket request and sends another screen-view event.
	 */
	fun initialize() {
		putBudgetControlPocketUseCase(viewModelScope) {
			it.onSuccess(::handleAccountResult)
				.onFailure(::handlePocketFailure)
		}

		trackScreen()
	}

	/**
	 * Both the account step and the products step use this handler, so the view sees the same
	 * PocketFailure effect whichever one fails.
	 */
	private fun handlePocketFailure(failure: Failure) {
		budgetControlPocketConfirmationEffect.postValue(BudgetControlPocketConfirmationEffect.PocketFailure)
		saveLogsUseCase(failure.toString())
	}

	private fun handleAccountResult(account: Account) {
		// Products are only requested after the account succeeds, because Pocket.fromAccount needs
		// both values.
		interestProductUseCase(viewModelScope) {
			it.onSuccess { products -> pocket.postValue(Pocket.fromAccount(account, products)) }
				.onFailure(::handlePocketFailure)
		}
	}

	fun onStartMoneyMovementClicked() {
		// Loading is posted before the request starts and is later replaced by ConfirmSuccess or
		// ConfirmFailure.
		budgetControlPocketConfirmationEffect.postValue(BudgetControlPocketConfirmationEffect.Loading)

		postBudgetControlConfirmUseCase(viewModelScope) {
			it.onSuccess { response ->
				budgetControlPocketConfirmationEffect.postValue(BudgetControlPocketConfirmationEffect.ConfirmSuccess)
				// The success effect is posted before the navigation event that opens the payment
				// interstitial.
				navigation.postValue(BudgetControlPocketConfirmationNavigation.PaymentInterstitial(response.authenticationUri))
			}
				.onFailure { budgetControlPocketConfirmationEffect.postValue(BudgetControlPocketConfirmationEffect.ConfirmFailure) }
		}

		// The tap is tracked on every call, whatever the confirm result turns out to be.
		trackStartClicked()
	}

	private fun trackScreen() {
		analyticsUseCase.sendAnalyticsEvent(
			BudgetControlEvents.SCREEN,
			mapOf("page_name" to BudgetControlEvents.Page.INTEREST_POCKET_SETUP.value)
		)
	}

	private fun trackStartClicked() {
		analyticsUseCase.sendAnalyticsEvent(
			BudgetControlEvents.TAP,
			mapOf(
				"page_name" to BudgetControlEvents.Page.INTEREST_POCKET_SETUP.value,
				"button_name" to BudgetControlEvents.Button.START.value
			)
		)
	}

	fun onBackClicked() {
		// Back only posts Finish and does not cancel a pending request.
		navigation.postValue(BudgetControlPocketConfirmationNavigation.Finish)
	}
}
