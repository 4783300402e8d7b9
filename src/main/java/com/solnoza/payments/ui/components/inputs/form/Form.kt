/*
 * Renders the view model's fields top to bottom in a full-size column by handing them to
 * FocusActionManager with a render callback. The callback runs in a scope that supplies ime,
 * focusModifier, actions and index. It picks an input composable by the field's concrete type and
 * sends each edited state back through viewModel.onChange at that index, which replaces the entry
 * in the view model's snapshot list. Select fields draw nothing and only raise an analytics event.
 */
package com.solnoza.payments.ui.components.inputs.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.solnoza.payments.analytics.events.AnalyticsEvents
import com.solnoza.payments.ui.SolnoZaUI
import com.solnoza.payments.ui.components.inputs.TextInput
import com.solnoza.payments.ui.components.inputs.TextInputWithImage
import com.solnoza.payments.ui.components.inputs.form.models.SelectField
import com.solnoza.payments.ui.components.inputs.form.models.TextField
import com.solnoza.payments.ui.components.inputs.form.models.TextWithImageField
import com.solnoza.payments.ui.theme.Spacing

/**
 * boxWithConstraintsScope is optional and goes unchanged to each text input, so a null here
 * reaches them as null boxConstraints.
 */
@Composable
@Suppress("LongMethod")
fun Form(
    modifier: Modifier = Modifier,
    viewModel: FormViewModel,
    boxWithConstraintsScope: BoxWithConstraintsScope? = null
) {
    // fillMaxSize is appended after the caller's modifier, so any size limits the caller set first
    // still bound the column.
    Column(
        modifier = modifier.then(Modifier.fillMaxSize()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FocusActionManager(
            fields = viewModel.fields,
            onFieldRender = { field ->
                if (field.header != null) {
                    // Only a field with a header gets the medium gap above it, and the gap comes
                    // before the header's content.
                    Spacer(modifier = Modifier.height(Spacing.MEDIUM))
                    field.header?.invoke()
                }
                when (field) {
                    is TextWithImageField -> TextInputWithImage(
                        ime = ime,
                        focusModifier = focusModifier,
                        field = field,
                        actions = actions.intoKeyboardActions(),
                        boxConstraints = boxWithConstraintsScope,
                        onInputValueChange = remember(viewModel, this) { { state -> viewModel.onChange(index, state) } }
                    )

                    is TextField -> TextInput(
                        ime = ime,
                        focusModifier = focusModifier,
                        field = field,
                        type = if (field.id == "remitter-iban") KeyboardType.Text else KeyboardType.Unspecified,
                        actions = actions.intoKeyboardActions(),
                        boxConstraints = boxWithConstraintsScope,
                        onInputValueChange = remember(viewModel, this) { { state -> viewModel.onChange(index, state) } }
                    )

                    is SelectField -> SideEffect {
                        // SideEffect runs this after every successful composition of the field, so
                        // the event is tracked again on each recomposition, not just once.
                        SolnoZaUI.analytics.track(
                            event = AnalyticsEvents.WTF(errorDebugInfo = "Select field should not be presented on the Form along side other fields. Filed id = ${field.id} "),
                        )
                    }
                }
                if (field.footer != null) {
                    field.footer?.invoke()
                    // Mirrors the header: the medium gap follows the footer and is added only when
                    // a footer exists.
                    Spacer(modifier = Modifier.height(Spacing.MEDIUM))
                }
            }
        )
    }
}
