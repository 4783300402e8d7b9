/*
 * Contract for types that take their text from a map of LocalisedText entries looked up by key.
 */
package com.solnoza.payments.core.domain.payments

import com.solnoza.payments.core.domain.experience.localisation.LocalisedText

internal interface Translatable {

  fun applyTranslation(translationsMap: Map<String, LocalisedText>)
}
