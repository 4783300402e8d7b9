package app.recurring.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.renterio.recurring_deposits.ui.models.AmountInput
import com.renterio.investments.order.defineorder.ui.models.PresetAmount
import com.renterio.ui.compose.textfield.currency.CurrencyTextField

@Composable
fun AmountInputSection(
    amountInput: AmountInput,
    @SuppressLint("ComposeUnstableCollections") presetAmounts: List<PresetAmount>,
    onAmountChange: (String) -> Unit
) {
    // Kept across configuration changes
    var textFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        // Seeded once from the input's amount. With no keys, later changes to that amount do not
        // reset the field; it only follows typing and preset taps.
        mutableStateOf(TextFieldValue(amountInput.transferAmount.amount.toBigDecimal().stripTrailingZeros().toPlainString()))
    }
    Column {
        CurrencyTextField(
            modifier = Modifier.padding(horizontal = 16.dp),
            iconResId = amountInput.currencyIcon,
            textFieldValue = textFieldValue,
            onValueChange = { textFieldValue = TextFieldValue(it, TextRange(it.length)); onAmountChange(it) }
        )
        // A preset replaces the whole value, putting the cursor at its end, and reports the
        // same string typing would.
        PresetAmountsRow(presetAmounts, onOptionClicked = { amount ->
            textFieldValue = TextFieldValue(amount.value, TextRange(amount.value.length))
            onAmountChange(amount.value)
        })
    }
}
