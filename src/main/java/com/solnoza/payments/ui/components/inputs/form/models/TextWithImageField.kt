/*
 * Models a text field that also carries an image, and otherwise behaves like the text field it
 * extends. Its copy method keeps the image and returns this subclass. The inherited copyTextField
 * would instead return a plain text field without the image. Its description includes the parent's
 * description, which already lists recently used values.
 */
package com.solnoza.payments.ui.components.inputs.form.models

import androidx.compose.runtime.Composable
import com.solnoza.payments.core.domain.payments.Image
import com.solnoza.payments.ui.screens.LastInputError

internal class TextWithImageField(
    id: String,
    val image: Image,
    label: String = "",
    recentlyUsedValues: List<String>,
    hint: String? = null,
    state: FieldState = FieldState.Clean(initialValue = ""),
    isSensitive: Boolean = false,
    validation: Validation = Validation(),
    lastError: LastInputError? = null,
    header: @Composable() (() -> Unit)? = null,
    footer: @Composable() (() -> Unit)? = null,
    override val type: String = "text_with_image",
) : TextField(
    id = id,
    label = label,
    recentlyUsedValues = recentlyUsedValues,
    hint = hint,
    state = state,
    isSensitive = isSensitive,
    validation = validation,
    lastError = lastError,
    header = header,
    footer = footer,
) {

    /**
     * Use this method rather than the inherited copyTextField; only this one keeps the image and
     * the subclass type.
     */
    fun copyTextWithImageField(
        image: Image = this.image,
        label: String = this.label,
        recentlyUsedValues: List<String> = this.recentlyUsedValues,
        hint: String? = this.hint,
        state: FieldState = this.state,
        isSensitive: Boolean = this.isSensitive,
        validation: Validation = this.validation,
        lastError: LastInputError? = this.lastError,
        header: @Composable (() -> Unit)? = this.header,
        footer: @Composable (() -> Unit)? = this.footer,
    ): TextWithImageField =
        TextWithImageField(
            id = id,
            image = image,
            label = label,
            recentlyUsedValues = recentlyUsedValues,
            hint = hint,
            state = state,
            isSensitive = isSensitive,
            validation = validation,
            lastError = lastError,
            header = header,
            footer = footer,
        )

    /**
     * super.toString() already prints recentlyUsedValues through the parent, so that list appears
     * twice in the output.
     */
    override fun toString(): String = "baseClass: ${super.toString()} + TextWithImageField(image=$image, recentlyUsedValues=$recentlyUsedValues)"
}
