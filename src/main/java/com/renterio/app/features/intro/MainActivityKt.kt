/*
 * Declares private file-level constants: a request code and two string keys.
 */
package com.renterio.app.features.intro

private const val REQUEST_RE_NAVIGATE = 999
private const val PARAMETER_TYPE = "PARAMETER_TYPE"
private const val KEY_CURRENCY = "current_currency"
