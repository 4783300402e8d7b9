package com.renterio.vrp_impl.ui.limits

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.button.PlumButton

/**
 * The edit limits screen, written from its callers (EditLimitsFragment, and the compiled
 * EditLimitsScreenContent, FieldContentLambda and FieldTextSupplier): the monthly limit and the
 * limit per transfer, each in its own field starting at its value, and Done while both are valid.
 */
internal object EditLimitsScreens {
    @Composable
    fun EditLimitsScreen(state: LimitsState, onBack: () -> Unit, onAction: (EditLimitsView.UIAction) -> Unit) {
        Scaffold(topBar = { showTitleToolbar(title = stringResource(AppStrings.vrpManage_editLimits_cta), onBack = onBack) }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                MonthlyLimitField(state.monthlyInputFieldState) { onAction(EditLimitsView.UIAction.UpdateMonthlyAmount(it)) }
                LimitField(state.transactionInputFieldState) { onAction(EditLimitsView.UIAction.UpdateTransactionAmount(it)) }
                PlumButton(onClick = { onAction(EditLimitsView.UIAction.ConfirmClicked) }, Modifier.fillMaxWidth().padding(top = 16.dp), enabled = state.isCtaEnabled) {
                    Text(stringResource(AppStrings.doneKey))
                }
            }
        }
    }
}

@Composable
internal fun LimitField(fieldState: LimitInputState, onAmount: (String) -> Unit) =
    AmountField(AppStrings.vrpManage_depositLimitPerTransaction, fieldState, onAmount)

@Composable
internal fun MonthlyLimitField(fieldState: LimitInputState, onAmount: (String) -> Unit) =
    AmountField(AppStrings.vrpManage_depositLimitMonthly, fieldState, onAmount)

/** A limit's amount, typed; marked while it is out of its bounds or below the other limit. */
@Composable
private fun AmountField(label: Int, fieldState: LimitInputState, onAmount: (String) -> Unit) {
    val text = remember(calculation = FieldTextSupplier(fieldState))
    OutlinedTextField(
        value = text.value,
        onValueChange = { text.value = it; onAmount(it.text) },
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        label = { Text(stringResource(label)) },
        isError = fieldState !is LimitInputState.Normal,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
    )
}
