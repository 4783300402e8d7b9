/*
 * The kind of PIN change that a ShowPinAuthState tells the view about.
 */
package com.renterio.security.ui

enum class PinState {
	EMPTY,
	ADD,
	REMOVE,
	RESET,
}
