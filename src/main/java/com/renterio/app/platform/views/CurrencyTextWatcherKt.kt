/*
 * Holds the text that stands for an empty or zero amount.
 */
package com.renterio.app.platform.views

const val ZERO_PLACEHOLDER_VALUE = "0"
