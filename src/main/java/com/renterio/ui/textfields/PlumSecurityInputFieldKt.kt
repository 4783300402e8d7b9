/*
 * Holds the default cell count used by the security input field.
 */
package com.renterio.ui.textfields

internal const val DEFAULT_NUMBER_OF_FIELDS = 5
