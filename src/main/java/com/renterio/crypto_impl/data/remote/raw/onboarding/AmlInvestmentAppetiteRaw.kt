/*
 * Holds investment appetite bands keyed by JSON strings such as 10K_30K or 100K+, and converts
 * each band to the AmlInvestmentAppetite constant of the same name.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.renterio.crypto.domain.models.AmlInvestmentAppetite
import com.squareup.moshi.Json

enum class AmlInvestmentAppetiteRaw {
	@Json(name = "0_10K")
	LESS_THAN_10K,

	@Json(name = "10K_30K")
	FROM_10K_TO_30K,

	@Json(name = "30K_50K")
	FROM_30K_TO_50K,

	@Json(name = "50K_100K")
	FROM_50K_TO_100K,

	@Json(name = "100K+")
	MORE_THAN_100K,
	
	;
	
	/**
	 * There is one branch per constant, and each band keeps its name on the domain side.
	 */
	fun toAmlInvestmentAppetite(): AmlInvestmentAppetite = when (this) {
		LESS_THAN_10K -> AmlInvestmentAppetite.LESS_THAN_10K
		FROM_10K_TO_30K -> AmlInvestmentAppetite.FROM_10K_TO_30K
		FROM_30K_TO_50K -> AmlInvestmentAppetite.FROM_30K_TO_50K
		FROM_50K_TO_100K -> AmlInvestmentAppetite.FROM_50K_TO_100K
		MORE_THAN_100K -> AmlInvestmentAppetite.MORE_THAN_100K
	}
}
