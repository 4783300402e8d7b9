/*
 * Models a form field whose value is picked from a list of options, with recently used options
 * kept in a separate list. The mandatory flag is kept as a property and also turned into the
 * Validation handed to the base Field. copy rebuilds the field with the same id, and
 * validateOnChange validates a picked option by its id using the shared base validation.
 */
package com.solnoza.payments.ui.components.inputs.form.models

import androidx.compose.runtime.Composable
import com.solnoza.payments.ui.screens.LastInputError
import com.solnoza.payments.ui.screens.formflows.model.SelectOption

class SelectField(
    id: String,
    label: String = "",
    hint: String? = null,
    state: FieldState = FieldState.Clean(initialValue = ""),
    isSensitive: Boolean = false,
    lastError: LastInputError? = null,
    val mandatory: Boolean = false,
    val options: List<SelectOption>,
    val recentlyUsedOptions: List<SelectOption>,
    header: @Composable() (() -> Unit)? = null,
    footer: @Composable() (() -> Unit)? = null,
    override val type: String = TYPE,
) : Field(
    id = id,
    label = label,
    hint = hint,
    state = state,
    isSensitive = isSensitive,
    validation = Validation(mandatory = mandatory),
    lastError = lastError,
    header = header,
    footer = footer,
) {

    /**
     * The type is not passed on, so the new field gets the default TYPE even if this one was built
     * with another type.
     */
    fun copy(
        label: String = this.label,
        hint: String? = this.hint,
        state: FieldState = this.state,
        isSensitive: Boolean = this.isSensitive,
        lastError: LastInputError? = this.lastError,
        mandatory: Boolean = this.mandatory,
        options: List<SelectOption>? = this.options,
        recentlyUsedOptions: List<SelectOption>? = this.recentlyUsedOptions,
        header: @Composable (() -> Unit)? = this.header,
        footer: @Composable (() -> Unit)? = this.footer,
    ): SelectField =
        SelectField(
            id = id,
            label = label,
            hint = hint,
            state = state,
            isSensitive = isSensitive,
            lastError = lastError,
            mandatory = mandatory,
            // A null list keeps the current options.
            options = options ?: this.options,
            recentlyUsedOptions = recentlyUsedOptions ?: this.recentlyUsedOptions,
            header = header,
            footer = footer,
        )

    override fun toString(): String =
        "baseClass: ${super.toString()} + SelectField(mandatory=$mandatory, options=$options, recentlyUsedOptions=$recentlyUsedOptions, type=$type)"

    /**
     * Only the option's id is validated, not its label. A null selection is validated as an empty
     * string, the same as no choice at all.
     */
    fun validateOnChange(value: SelectOption?): FieldState =
        validate(state = state, value = value?.id.orEmpty(), isValueChanged = true, validation = validation)


    companion object {
        // This is the default value of type for select fields.
        const val TYPE = "select"
    }
}
