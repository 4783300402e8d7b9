package com.renterio.onboarding.ui.common.otpentry

interface OtpEntryView {
	/**
	 * Enum representing UI states of the CTA button
	 */
	enum class CtaState {
		ENABLED,
		/**
		 * While loading, the top bar's back button is disabled.
		 */
		LOADING,
		DISABLED
	}
}
