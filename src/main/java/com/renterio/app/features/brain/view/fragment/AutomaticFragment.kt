package com.renterio.app.features.brain.view.fragment

/**
 * Key for the paused-until date; writers and readers must share this constant.
 */
const val PAUSED_UNTIL_DATE = "paused_until_date"
