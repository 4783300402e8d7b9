/*
 * Enumerates two internal error kinds, INSECURE and FAIL, for setting a PIN.
 */
package com.renterio.onboarding.ui.pincreation.enterpin.error

internal enum class PinSetError { INSECURE, FAIL }
