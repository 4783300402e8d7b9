/*
 * Link error kinds whose value is the lowercased name, e.g. MANDATE_ERROR gives "mandate_error".
 */
package com.renterio.analytics.events

enum class HomeLinkErrorType {
	LINK_ERROR,
	LINKING_EXPIRING,
	FUNDING_SOURCE_NOT_EXIST,
	MANDATE_ERROR,
	BANK_NOT_SUPPORTED,
	ERROR;

	val value: String
		get() = name.lowercase()
}
