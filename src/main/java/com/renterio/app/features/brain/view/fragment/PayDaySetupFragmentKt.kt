/*
 * Holds a shared key string; JvmName fixes the class name Java code sees.
 */
@file:JvmName("PayDaySetupFragmentKt")

package com.renterio.app.features.brain.view.fragment

const val PAYDAYS_NAVIGATION_DETAILS: String = "PAYDAYS_NAVIGATION_DETAILS"
