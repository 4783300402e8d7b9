/*
 * Defines a shared string key constant for an instant deposit error.
 */
package com.renterio.app.features.depositwithdraw.view.views

const val KEY_DEPOSIT_ERROR = "instant_deposit_error"
