/*
 * Renders the amount entry step: a currency text field whose hint and error styling follow the
 * validation state, followed by a row of preset amount chips. The entered text lives in a saveable
 * TextFieldValue owned by AmountInputField. Typing and tapping a chip both overwrite that value
 * and then forward it through onChange, so the caller gets one stream of edits whatever their
 * source. Chips are built from the state's presets, and each one carries a plain numeric string as
 * its value, separate from the localized label it displays.
 */
package com.renterio.transfer_impl.ui.setup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.renterio.transfer_impl.ui.setup.models.AmountInputState
import com.renterio.transfer_impl.ui.setup.models.InputFieldState
import com.renterio.transfer_impl.ui.setup.models.PresetAmount
import com.renterio.ui.compose.badge.PlumChipGroup
import com.renterio.ui.compose.badge.PlumChipGroupEntry
import com.renterio.ui.compose.badge.PlumChipGroupMode
import com.renterio.ui.compose.textfield.AssistiveTextType
import com.renterio.ui.compose.textfield.currency.CurrencyTextField
import com.renterio.utilities.Amount
import kotlinx.collections.immutable.toImmutableList
import app.resources2.AppStrings
import kotlin.math.floor

@Composable
fun ColumnScope.AmountInputField(state: AmountInputState, onChange: (TextFieldValue) -> Unit) {
    // Saved with TextFieldValue.Saver so the typed text and cursor survive recreation such as
    // rotation; it starts empty rather than being seeded from the state.
    val textFieldValue = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue())
    }
    CurrencyTextField(
        modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp),
        iconResId = state.currencyIcon,
        assistiveTextType = when (state.fieldState) {
            // Empty and valid inputs show the hint as information, while the remaining field
            // states below style it as an error.
            InputFieldState.Empty,
            InputFieldState.Valid -> AssistiveTextType.INFORMATION
            InputFieldState.HigherThanPocketBalance,
            is InputFieldState.LessThanLimit,
            is InputFieldState.MoreThanLimit,
            is InputFieldState.MoreThanIsaAllowance -> AssistiveTextType.ERROR
        },
        assistiveText = state.getHintText(context = LocalContext.current),
        textFieldValue = textFieldValue.value,
        onValueChange = { newText ->
            // The field reports the formatted text; the cursor stays at its end.
            val newValue = TextFieldValue(text = newText, selection = TextRange(newText.length))
            textFieldValue.value = newValue
            onChange(newValue)
        },
    )
    PresetAmountChips(
        state = state,
        onSelectionChange = { _, selectedChip ->
            selectedChip?.chipValue?.let {
                // A chip's value replaces the text outright and puts the cursor at its end, the
                // same shape as typed input. A null selection or a missing chipValue leaves the
                // field untouched.
                val newValue = TextFieldValue(text = it, selection = TextRange(it.length))
                textFieldValue.value = newValue
                onChange(newValue)
            }
        },
    )
}

@Composable
fun ColumnScope.PresetAmountChips(
    state: AmountInputState,
    onSelectionChange: (List<PlumChipGroupEntry>, PlumChipGroupEntry?) -> Unit,
) {
    val config = LocalConfiguration.current
    val locale = config.locales[0]
    // Without a currency no Amount can be built, so the whole chip group is skipped.
    val currency = state.currency ?: return

    PlumChipGroup(
        modifier = Modifier.align(Alignment.CenterHorizontally).wrapContentWidth(),
        chips = state.presets.amounts
            .map { preset ->
                val amount = Amount(preset.amount, currency = currency)
                PlumChipGroupEntry(
                    displayValue = when (preset) {
                        is PresetAmount.Predefined -> amount.formatCurrency(locale)
                        is PresetAmount.Maximum -> stringResource(AppStrings.maxKey)
                    },
                    // Whole amounts are written without a decimal part.
                    chipValue = preset.amount.let {
                        // Example: 50.0 equals its floor and becomes "50", while 12.5 stays
                        // "12.5".
                        if (it == floor(it)) it.toInt().toString()
                        else it.toString()
                    },
                )
            }.toImmutableList(),
        textStyle = MaterialTheme.typography.body2,
        mode = PlumChipGroupMode.NO_SELECTION,
        onSelectionChange = onSelectionChange,
    )
}
