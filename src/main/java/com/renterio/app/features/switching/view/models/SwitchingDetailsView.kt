/*
 * Defines one key string and two switch-type values meant for it.
 */
package com.renterio.app.features.switching.view.models

const val SWITCH_TYPE = "switch_type"
const val PERSONAL_LOAN_SWITCH_TYPE = "personal_loan"
const val ENERGY_SWITCHING_TYPE = "energy"
