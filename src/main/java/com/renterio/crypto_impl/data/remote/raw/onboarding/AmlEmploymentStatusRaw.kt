/*
 * Maps the employment status strings of the JSON onto the domain AmlEmploymentStatus, one constant
 * to one.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.renterio.crypto.domain.models.AmlEmploymentStatus
import com.squareup.moshi.Json

enum class AmlEmploymentStatusRaw {
	@Json(name = "employed")
	EMPLOYED,

	@Json(name = "self_employed")
	SELF_EMPLOYED,

	@Json(name = "retired")
	RETIRED,

	@Json(name = "student")
	STUDENT,

	@Json(name = "not_employed")
	NOT_EMPLOYED,
	
	;
	
	/**
	 * The when lists every constant and has no else, so a constant added without a mapping fails
	 * to compile.
	 */
	fun toAmlEmploymentStatus(): AmlEmploymentStatus = when (this) {
		EMPLOYED -> AmlEmploymentStatus.EMPLOYED
		SELF_EMPLOYED -> AmlEmploymentStatus.SELF_EMPLOYED
		RETIRED -> AmlEmploymentStatus.RETIRED
		STUDENT -> AmlEmploymentStatus.STUDENT
		NOT_EMPLOYED -> AmlEmploymentStatus.NOT_EMPLOYED
	}
}
