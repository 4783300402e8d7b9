/*
 * Lays out the editable part of the edit-regular screen as one column: a name field, then the
 * category, frequency and due-date rows from content, then an amount field, with an inset divider
 * after the name field and after the amount field. Values are read from state.regularInfo and each
 * edit goes straight back through the callbacks in state.actions. The form keeps no state of its
 * own, so a field shows a change only once the next state carries it.
 */
package app.regulars.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import java.util.Currency
import currency.CurrencyIcon
import app.resources2.AppStrings
import textfields.TextFieldWithSupportingText
import com.renterio.regulars_impl.ui.models.EditRegularView
import com.renterio.ui.compose.component.TitleSection
import com.renterio.ui.compose.textfield.currency.CurrencyTextField

@Composable
fun form(state: EditRegularView.State) {
    Column {
        nameField(
            NameData(
                name = state.regularInfo.name,
                onNameUpdated = state.actions.onNameUpdated,
            ),
        )
        Divider(modifier = Modifier.padding(start = 16.dp, end = 16.dp))
        content(state)

        amountField(
            AmountData(
                amountStr = state.regularInfo.amountInput,
                onAmountUpdated = state.actions.onAmountUpdated,
            ),
        )
        Divider(modifier = Modifier.padding(start = 16.dp, end = 16.dp))
    }
}

@Composable
private fun nameField(nameData: NameData) {
    TextFieldWithSupportingText(
        label = stringResource(AppStrings.hintNameKey),
        modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
        value = nameData.name,
        onValueChange = { nameData.onNameUpdated(it) },
    )
}

@Composable
private fun amountField(amountData: AmountData) {
    TitleSection(
        title = stringResource(AppStrings.howMuchDoYouPayKey),
    )
    // The value is rebuilt from amountStr on every recomposition, so any selection the user makes
    // is replaced: for "12.50" the range becomes TextRange(5, 5), an empty selection after the
    // last character.
    CurrencyTextField(
        // cursor placed at the end of the current amount
        textFieldValue = TextFieldValue(
            text = amountData.amountStr,
            selection = TextRange(amountData.amountStr.length, amountData.amountStr.length),
        ),
        onValueChange = { amountData.onAmountUpdated(it) },
        iconResId = CurrencyIcon.fromCurrency(Currency.getInstance("USD")).iconRes,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
    )
}
