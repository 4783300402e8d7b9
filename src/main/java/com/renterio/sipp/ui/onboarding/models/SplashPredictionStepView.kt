/*
 * Groups the splash prediction step's effects with a view of a fund's PriroDex projection, which
 * PriroDexView.create builds from an InvestmentProduct's return figures.
 */
package com.renterio.sipp.ui.onboarding.models

import com.renterio.investments_api.ui.PriroDex
import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import com.renterio.utilities.Amount

class SplashPredictionStepView {
	sealed class Effect {
		/**
		 * Deposit is a Float here, unlike the Amount held by PriroDexView.
		 */
		data class UpdateMoreInfoDetails(val id: String, val deposit: Float) : Effect()
		object UnexpectedError : Effect()
	}

	data class PriroDexView(
		val longTermAverageReturn: Double,
		val lowerBoundFactor: Double,
		val deposit: Amount,
		val priroDex: PriroDex,
	) {
		companion object {
			/**
			 * The stored deposit and the monthlyDeposit given to PriroDex.predict are both fixed
			 * at Amount(50.0).
			 */
			fun create(investmentProduct: InvestmentProduct) = PriroDexView(
				longTermAverageReturn = investmentProduct.longTermAverageReturn,
				lowerBoundFactor = investmentProduct.lowerBoundFactor,
				deposit = Amount(50.0),
				priroDex = PriroDex.predict(
					startingEquity = investmentProduct.longTermAverageReturn,
					compoundInterestRate = investmentProduct.lowerBoundFactor,
					monthlyDeposit = Amount(50.0)
				),
			)
		}
	}

}
