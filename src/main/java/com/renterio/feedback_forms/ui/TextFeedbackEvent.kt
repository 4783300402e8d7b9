/*
 * Wraps feedback text as an analytics parameter under the key "text", printed as Text(value=...).
 */
package com.renterio.feedback_forms.ui

import com.renterio.analytics.events.EventParameter

data class TextFeedbackEvent(override val value: String): EventParameter {
  override val key: String = "text"

  override fun toString(): String = "Text(value=$value)"
}
