/*
 * Draws two equal-width buttons side by side for deposit and withdraw, each styled by whether it
 * is selected. Each button's text colour and border come from remembered derived state keyed on
 * its own selection flag. That state is rebuilt only when the flag or its source values change.
 * Clicks go straight to the caller's callbacks, and the caller owns both selection flags, so the
 * buttons change look only when the caller passes new flags.
 */
package briteren.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import ui.button.Button
import remote.image.secondaryConstantColor

@Composable
fun DepositWithdrawInfo(
    isDepositSelected: Boolean,
    isWithdrawSelected: Boolean,
    onDepositClick: () -> Unit,
    onWithdrawClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both buttons use this as their background, and the 2 dp border below uses it too, whichever
    // button is selected.
    val selectedColor = MaterialTheme.colors.secondaryConstantColor().copy(alpha = 0.15f)
    val contentColor = MaterialTheme.colors.onSurface
    // Same value as selectedColor; it is the text colour of an unselected button.
    val fadedContentColor = MaterialTheme.colors.secondaryConstantColor().copy(alpha = 0.15f)
    val buttonBorder = BorderStroke(2.dp, selectedColor)
    // Zero elevation in every state keeps the buttons flat when pressed, hovered or focused.
    val buttonElevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp)
    // Keyed on the flag and both colours, so a theme change also rebuilds it; for example,
    // isDepositSelected = false yields fadedContentColor.
    val depositContentColor = remember(isDepositSelected, contentColor, fadedContentColor) {
        derivedStateOf { if (isDepositSelected) contentColor else fadedContentColor }
    }
    // BorderOrNullLambda is the derivedStateOf calculation, giving buttonBorder when deposit is
    // selected and null, so no border, otherwise.
    val depositButtonBorder = remember(isDepositSelected, buttonBorder) { derivedStateOf(BorderOrNullLambda(isDepositSelected, buttonBorder)) }
    val withdrawContentColor = remember(isWithdrawSelected, contentColor, fadedContentColor) {
        derivedStateOf { if (isWithdrawSelected) contentColor else fadedContentColor }
    }
    val withdrawButtonBorder = remember(isWithdrawSelected, buttonBorder) { derivedStateOf(BorderOrNullLambda(isWithdrawSelected, buttonBorder)) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both buttons use weight(1f), so they split equally the row width that remains after the
        // 16 dp spacer.
        Button(
            onClick = onDepositClick,
            modifier = Modifier.weight(1f),
            backgroundColor = selectedColor,
            enabled = isDepositSelected,
            border = depositButtonBorder.value,
            elevation = buttonElevation,
            content = {
                Text(
                    text = stringResource(AppStrings.depositKey),
                    modifier = Modifier.padding(8.dp),
                    color = depositContentColor.value,
                    style = MaterialTheme.typography.button
                )
            }
        )
        Spacer(modifier = Modifier.width(16.dp))
        Button(
            onClick = onWithdrawClick,
            modifier = Modifier.weight(1f),
            backgroundColor = selectedColor,
            enabled = isWithdrawSelected,
            border = withdrawButtonBorder.value,
            elevation = buttonElevation,
            content = {
                Text(
                    text = stringResource(AppStrings.withdrawKey),
                    modifier = Modifier.padding(8.dp),
                    color = withdrawContentColor.value,
                    style = MaterialTheme.typography.button
                )
            }
        )
    }
}
