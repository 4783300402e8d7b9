/*
 * Pairs a form input with its last recorded error, as one variant for each input kind (text, text
 * with image, select); id and translation are delegated to the wrapped input.
 */
package com.solnoza.payments.ui.screens

import com.solnoza.payments.core.domain.experience.localisation.LocalisedText
import com.solnoza.payments.core.domain.payments.FormInput
import com.solnoza.payments.core.domain.payments.Translatable

internal sealed interface FormInputWrapper : Translatable {

    val input: FormInput
    val lastError: LastInputError?

    val id get() = input.id

    data class Text(
        override val input: FormInput.Text,
        override val lastError: LastInputError?,
    ) : FormInputWrapper

    data class TextWithImage(
        override val input: FormInput.TextWithImage,
        override val lastError: LastInputError?,
    ) : FormInputWrapper

    data class Select(
        override val input: FormInput.Select,
        override val lastError: LastInputError?,
    ) : FormInputWrapper

    /**
     * Only the wrapped input is translated; the stored error messages are left unchanged.
     */
    override fun applyTranslation(translationsMap: Map<String, LocalisedText>) {
        input.applyTranslation(translationsMap)
    }
}
