/*
 * Holds a countdown duration split into days, hours, minutes and seconds.
 */
package com.renterio.ui.utils

data class TimeRemaining(val days: Long, val hours: Long, val minutes: Long, val seconds: Long)
