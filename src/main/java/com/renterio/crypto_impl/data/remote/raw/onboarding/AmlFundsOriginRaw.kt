/*
 * Reads the origin-of-funds strings of the JSON, matched against each @Json name, and converts
 * each constant to the AmlFundsOrigin value of the same name.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.renterio.crypto.domain.models.AmlFundsOrigin
import com.squareup.moshi.Json

enum class AmlFundsOriginRaw {
	@Json(name = "salary")
	SALARY,

	@Json(name = "savings")
	SAVINGS,

	@Json(name = "inheritance")
	INHERITANCE,

	@Json(name = "previous_investment_earnings")
	PREVIOUS_INVESTMENT_EARNINGS,

	@Json(name = "pension")
	PENSION,

	@Json(name = "financial_institution_loan")
	FINANCIAL_INSTITUTION_LOAN,
	
	;
	
	/**
	 * The when is exhaustive with no else, so each new constant needs its own mapping line.
	 */
	fun toAmlFundsOrigin(): AmlFundsOrigin = when (this) {
		SALARY -> AmlFundsOrigin.SALARY
		SAVINGS -> AmlFundsOrigin.SAVINGS
		INHERITANCE -> AmlFundsOrigin.INHERITANCE
		PREVIOUS_INVESTMENT_EARNINGS -> AmlFundsOrigin.PREVIOUS_INVESTMENT_EARNINGS
		PENSION -> AmlFundsOrigin.PENSION
		FINANCIAL_INSTITUTION_LOAN -> AmlFundsOrigin.FINANCIAL_INSTITUTION_LOAN
	}
}
