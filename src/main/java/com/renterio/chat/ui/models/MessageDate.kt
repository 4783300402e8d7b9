/*
 * Holds a chat message's date parts and formats them through the chatMessageDate string resource.
 */
package com.renterio.chat.ui.models

import android.content.Context
import com.renterio.app.R

data class MessageDate(
  val isFirstOfDateGroup: Boolean = true,
  val dayOfWeek: String,
  val dayOfMonth: Int,
  val month: String,
  val time: String
) {

  /**
   * Compares only weekday, day and month, so the time and the group flag are ignored.
   */
  fun equalsDate(other: MessageDate) = this.dayOfWeek == other.dayOfWeek && this.dayOfMonth == other.dayOfMonth && this.month == other.month

  fun getReadableDate(context: Context): String =
    context.getString(R.string.chatMessageDate, "$dayOfWeek $dayOfMonth $month", time)
}
