/*
 * Net worth bands as JSON strings, from 0_20K up to 250K+, each converted to the AmlNetWorth
 * constant of the same name.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.renterio.crypto.domain.models.AmlNetWorth
import com.squareup.moshi.Json

enum class AmlNetWorthRaw {
	@Json(name = "0_20K")
	LESS_THAN_20K,

	@Json(name = "20K_50K")
	FROM_20K_TO_50K,

	@Json(name = "50K_100K")
	FROM_50K_TO_100K,

	@Json(name = "100K_250K")
	FROM_100K_TO_250K,

	@Json(name = "250K+")
	MORE_THAN_250K,
	
	;
	
	/**
	 * Every constant has a branch, and none falls through to a default.
	 */
	fun toAmlNetWorth(): AmlNetWorth = when (this) {
		LESS_THAN_20K -> AmlNetWorth.LESS_THAN_20K
		FROM_20K_TO_50K -> AmlNetWorth.FROM_20K_TO_50K
		FROM_50K_TO_100K -> AmlNetWorth.FROM_50K_TO_100K
		FROM_100K_TO_250K -> AmlNetWorth.FROM_100K_TO_250K
		MORE_THAN_250K -> AmlNetWorth.MORE_THAN_250K
	}
}
