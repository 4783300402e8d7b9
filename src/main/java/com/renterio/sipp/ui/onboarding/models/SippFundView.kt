/*
 * Holds display-ready data for one fund row in the SIPP onboarding list, with fee and return
 * already formatted as percent strings. The companion factory copies an InvestmentProduct's
 * fields, while the checked state, default flag and optional header resource come from the caller.
 */
package com.renterio.sipp.ui.onboarding.models

import com.renterio.dorvavio.funds.domain.models.InvestmentProduct
import com.renterio.app.utils.formatPercent

/**
 * Represents a single fund in the list
 */
public data class SippFundView(
	val id: String,
	val name: String,
	val description: String,
	val riskAmount: Int,
	val annualFee: String,
	val averageAnnualReturn: String,
	val isChecked: Boolean,
	val isDefault: Boolean,
	val headerResId: Int?,
) {
	/**
	 * riskAmount copies riskLevel unchanged, and only the fee total and long-term return pass
	 * through formatPercent.
	 */
	companion object {

		/**
		 * Creates a [SippFundView] from [investmentProduct], formatting its total fee and its long-term
		 * average return.
		 */
		fun create(
			investmentProduct: InvestmentProduct, isChecked: Boolean, isDefault: Boolean,
			headerResId: Int?,
		): SippFundView =
			SippFundView(
				id = investmentProduct.id,
				name = investmentProduct.displayName,
				description = investmentProduct.description,
				riskAmount = investmentProduct.riskLevel,
				annualFee = investmentProduct.fees.total.formatPercent(),
				averageAnnualReturn = investmentProduct.longTermAverageReturn.formatPercent(),
				isChecked = isChecked,
				isDefault = isDefault,
				headerResId = headerResId,
			)
	}
}
