/*
 * Month constants: December's number and a one-month step as a Long.
 */
package com.renterio.spend.ui.models.spendTracker

private const val DECEMBER = 12

const val MONTH_DIFFERENCE = 1L
