/*
 * Shows a full-width button pinned to the bottom center of the surrounding box. It is enabled only
 * while checked is true, and after a click it stays in its loading state until this composable
 * leaves the composition.
 */
package app.directdebit.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.button.Button
import app.resources2.AppStrings

@Composable
internal fun BoxScope.CheckboxRow(
  checked: Boolean,
  modifier: Modifier = Modifier,
  onClick: () -> Unit
) {
  // Remembered so the flag survives recomposition; nothing here ever sets it back to false.
  val rowViewState = remember { mutableStateOf(false) }
  Button(
    {
      // Keeps the button in its loading state once it has been clicked.
      rowViewState.value = true
      // The flag is set before onClick, so the loading state is in place whatever the callback
      // does.
      onClick()
    }, modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .padding(16.dp).align(
        Alignment.BottomCenter
      ), enabled = checked, loading = rowViewState.value
  ) {
    Text(stringResource(AppStrings.directDebit_continue))
  }
}
