/*
 * Holds fallback text with an optional lookup key, and text returns any applied translation, else
 * the fallback.
 */
package com.solnoza.payments.core.domain.payments

import com.solnoza.payments.core.domain.experience.localisation.LocalisedText

internal data class TranslatableText(
  private val default: String,
  val key: String? = null,
) : Translatable {

    private var translatedText: String? = null

  override fun applyTranslation(translationsMap: Map<String, LocalisedText>) {
    // With a null key the call does nothing.
    key?.let {
      // A key missing from the map clears an earlier translation, so text returns default again.
      translatedText = translationsMap[it]?.value
    }
  }

  val text: String
    get() = translatedText ?: default

  companion object
}
