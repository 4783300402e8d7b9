/*
 * Holds only an enabled flag, which defaults to false.
 */
package com.renterio.recurring_deposits.ui.models

data class CtaState(val isEnabled: Boolean = false)
