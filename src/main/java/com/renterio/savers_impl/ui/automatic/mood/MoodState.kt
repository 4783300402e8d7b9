/*
 * Outcome of a mood update: success carries a name and a string resource id, failure an optional
 * message.
 */
package com.renterio.savers_impl.ui.automatic.mood

sealed class MoodState {
    data class UpdateSuccess( val casualName: String,  val message: Int): MoodState()
    data class UpdateFailed( val message :String?):MoodState()
}
