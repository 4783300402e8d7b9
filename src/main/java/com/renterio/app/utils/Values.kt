package com.renterio.app.utils

/**
 * The button app ID.
 */
const val BUTTON_APP_ID = "YOUR_BUTTON_APP_ID"
