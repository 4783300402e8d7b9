package com.renterio.app.features.investments.view.model

/**
 * Private to this file, so other files cannot reference them.
 */
private const val DASH = "-"
private const val START_DATE_DELIMITER = " "
