/*
 * Enumerates nine saver types for the ui package, including an UNKNOWN entry.
 */
package com.renterio.savers.ui

enum class SaverTypeView
{
	PAYDAY,
	ROUNDUPS,
	RAINYDAY,
	FIFTY_TWO_WEEKS_CHALLENGE,
	ONE_PENNY_CHALLENGE,
	WEEKLY,
	AUTOMATIC,
	NAUGHTY,
	UNKNOWN
}
