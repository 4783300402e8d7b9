/*
 * Collects an amount typed by the user and passes it on to the confirmation screen.
 * setCurrentAmount parses the text into customAmount, and onContinuePressed copies it into
 * PayDayConfirmationNavigationDetails. Those details also carry the rule id and pay-day choice
 * received here, and go out in a ContinuePressed action.
 */
package com.renterio.app.features.brain.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renterio.app.features.brain.view.models.PayDayConfirmationNavigationDetails
import com.renterio.app.features.brain.view.models.PayDayEnterOwnAmountNavigationAction
import com.renterio.app.features.brain.view.models.PayDayEnterOwnAmountNavigationDetails
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.utilities.Amount
import com.renterio.utilities.toSafeDouble
import org.koin.core.component.KoinComponent

class PayDayEnterOwnAmountViewModel(private val navigationDetails: PayDayEnterOwnAmountNavigationDetails) : ViewModel(), KoinComponent {

	/**
	 * Holds the last non-blank entry, or the default Amount() if nothing non-blank was entered.
	 */
	private var customAmount = Amount()

	val payDayEnterOwnAmountNavigationAction = SingleLiveEvent<PayDayEnterOwnAmountNavigationAction>()

	/**
	 * Takes customAmount once, on first read; later calls to setCurrentAmount do not update this
	 * LiveData.
	 */
	val customAmountLiveData: MutableLiveData<Amount> by lazy {
		MutableLiveData<Amount>().apply {
			value = customAmount
		}
	}

	fun setCurrentAmount(amount: String) {
		// Blank input is ignored, so clearing the field keeps the earlier value. Example: entering
		// "12" and then "" still sends 12 when continue is pressed.
		if (amount.isNotBlank()) {
			customAmount = Amount(amount.toSafeDouble())
		}
	}

	fun onBackPressed() {
		payDayEnterOwnAmountNavigationAction.postValue(PayDayEnterOwnAmountNavigationAction.GoBack)
	}

	fun onContinuePressed() {
		payDayEnterOwnAmountNavigationAction.postValue(PayDayEnterOwnAmountNavigationAction.ContinuePressed(createNavigationDetails()))
	}

	private fun createNavigationDetails() = PayDayConfirmationNavigationDetails(
		savingRuleID = navigationDetails.savingRuleID,
		payDayChoice = navigationDetails.payDayChoice,
		payDayAmount = customAmount
	)
}
