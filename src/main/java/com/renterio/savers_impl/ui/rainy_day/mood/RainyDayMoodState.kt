/*
 * Only an error case exists, and its message may be null.
 */
package com.renterio.savers_impl.ui.rainy_day.mood

sealed interface RainyDayMoodState {
  data class Error(val message: String?) : RainyDayMoodState
}
