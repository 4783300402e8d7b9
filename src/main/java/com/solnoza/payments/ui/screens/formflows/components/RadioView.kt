package com.solnoza.payments.ui.screens.formflows.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.components.Button
import com.solnoza.payments.ui.components.inputs.RadioSelect
import com.solnoza.payments.ui.components.inputs.form.models.SelectField
import com.solnoza.payments.ui.screens.formflows.model.SelectOption
import com.solnoza.payments.ui.theme.Spacing

@Composable
internal fun RadioView(
    title: String,
    input: SelectField,
    defaultValue: String? = null,
    onSelect: (paramMap: Map<String, String>) -> Unit,
    header: (@Composable () -> Unit)?,
    footer: (@Composable () -> Unit)?,
) {

    // With no options there is nothing to choose, so the step completes at once with an empty map
    // and draws nothing. The call runs as an effect keyed on the field, so it happens once per field
    // rather than on each recomposition.
    if (input.options.isEmpty()) {
        LaunchedEffect(input) {
            onSelect(emptyMap<String, String>())
        }
        return
    }

    // The default option is only looked up once, when the state is first remembered
    val selected = remember {
        mutableStateOf<SelectOption?>(
            if (defaultValue != null) {
                // A default id that matches no option leaves nothing selected, so Continue stays
                // disabled until the user picks one.
                input.options.firstOrNull { it.id == defaultValue }
            } else {
                null
            }
        )
    }

    ContentScaffold(
        header = {
            FormHeader(title) {
                header?.invoke()
                Spacer(modifier = Modifier.height(Spacing.MEDIUM))
            }
        },
        footer = {
            Column(
                modifier = Modifier.padding(top = Spacing.MODERATE, bottom = Spacing.REGULAR),
                verticalArrangement = Arrangement.spacedBy(Spacing.MEDIUM),
            ) {
                // Emits exactly one entry, the field id mapped to the chosen option's id.
                Button(
                    isEnabled = selected.value != null,
                    onClick = {
                        val selectedValue = selected.value ?: return@Button
                        onSelect(mapOf(input.id to selectedValue.id))
                    },
                    text = R.string.button_continue,
                )
                footer?.invoke()
            }
        },
    ) { scope ->
        RadioSelect(
            input.options,
            selected.value,
            { option ->
                selected.value = option
            },
            scope,
        )
    }
}
