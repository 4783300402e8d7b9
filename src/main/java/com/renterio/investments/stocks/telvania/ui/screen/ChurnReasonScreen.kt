/*
 * Lists every ChurnReason as a checkable row under a toolbar and header, with a save button pinned
 * over the bottom of the list. The choice is held locally while the user taps rows and reaches
 * onSaveClick only when save is pressed, so the caller's state is untouched until then.
 */
package com.renterio.investments.stocks.telvania.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.button.Button
import com.renterio.investments.stocks.telvania.ui.entity.ChurnReason
import com.renterio.ui.compose.appbar.showTitleToolbar
import com.renterio.ui.compose.list_item.ClickableTitleRow
import app.resources2.AppStrings

@Composable
fun ChurnReasonScreen(
    onBackClick: () -> Unit,
    onSaveClick: (ChurnReason) -> Unit,
    reason: ChurnReason?,
    modifier: Modifier = Modifier,
) {
    // Seeded from reason only on first composition; since remember has no key, a later change of
    // the reason argument does not reset what the user has tapped.
    val selectedReason = remember { mutableStateOf(reason) }

    val onReasonSelected : (ChurnReason) -> Unit = {
        selectedReason.value = it
    }

    // The Box lets the button below overlay the scrolling column, aligned to its bottom.
    Box(modifier = modifier) {
        Column(modifier = modifier) {
            showTitleToolbar(
                title = stringResource(AppStrings.investmentsTelvaNia_titleReason),
                onBack = onBackClick,
            )

            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
            ) {

                Text(
                    text = stringResource(AppStrings.investmentsTelvaNia_reasonHeader),
                    style = MaterialTheme.typography.titleLarge,
                )

                // space between the header and the reasons
                Spacer(modifier = Modifier.height(16.dp))

                // Rows follow the enum's declaration order; tapping one makes it the only checked
                // row, because checked compares each row against the single selected value.
                ChurnReason.values()
                    .forEach { reason ->
                        val reasonString = LocalContext.current.getString(reason.titleResId)
                        val selected = reason == selectedReason.value
                        ClickableTitleRow(
                            title = reasonString,
                            onClick = { onReasonSelected(reason) },
                            checked = selected,
                        )

                    }
                // Extra space at the end lets the last row scroll clear of the pinned save button.
                Spacer(
                    modifier = Modifier.height(64.dp),
                )
            }
        }
        // Enabled only once a reason is picked, which keeps the non-null assertion in onClick
        // valid; if reason starts null, the button stays disabled until a row is tapped.
        Button(
            onClick = { onSaveClick(selectedReason.value!!) },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter)
                .padding(16.dp),
            enabled = selectedReason.value != null,
        ) {
            Text(
                text = stringResource(AppStrings.investmentsTelvaNia_reasonSave),
                style = TextStyle(
                    fontWeight = FontWeight.Normal,
                    fontSize = 14.sp,
                    lineHeight = 16.sp,
                ),
                maxLines = 1,
                textAlign = TextAlign.Center,
            )
        }
    }
}
