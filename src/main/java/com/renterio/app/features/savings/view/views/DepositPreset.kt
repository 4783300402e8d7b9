/*
 * Deposit shortcuts, each holding a percentage on a 0–100 scale.
 */
package com.renterio.app.features.savings.view.views

enum class DepositPreset(val percentage: Double) {
	FIFTY(50.0), TWENTY_FIVE(25.0)
}
