/*
 * Translates net income band strings from the JSON into AmlNetIncome, pairing each constant with
 * the domain constant of the same name.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.renterio.crypto.domain.models.AmlNetIncome
import com.squareup.moshi.Json

enum class AmlNetIncomeRaw {
	/**
	 * Moshi matches these names exactly as written, letter case included, when reading and
	 * writing.
	 */
	@Json(name = "0_1k")
	LESS_THAN_1K,

	@Json(name = "1K_2K")
	FROM_1K_TO_2K,

	@Json(name = "2k_5K")
	FROM_2K_TO_5K,

	@Json(name = "5k_10K")
	FROM_5K_TO_10K,

	@Json(name = "10k+")
	MORE_THAN_10K,
	
	;
	
	fun toAmlNetIncome(): AmlNetIncome = when (this) {
		LESS_THAN_1K -> AmlNetIncome.LESS_THAN_1K
		FROM_1K_TO_2K -> AmlNetIncome.FROM_1K_TO_2K
		FROM_2K_TO_5K -> AmlNetIncome.FROM_2K_TO_5K
		FROM_5K_TO_10K -> AmlNetIncome.FROM_5K_TO_10K
		MORE_THAN_10K -> AmlNetIncome.MORE_THAN_10K
	}
}
