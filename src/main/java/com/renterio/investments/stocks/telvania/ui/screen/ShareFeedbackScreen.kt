/*
 * Renders a vertically scrolling feedback form made of a toolbar with a back arrow, header and
 * description texts, a reason dropdown, a notes field and a submit button. All state is hoisted:
 * the selected reason, the notes text and the disabled flag come in as parameters, and every user
 * action goes out through a callback. Whenever the outer column changes size it launches an
 * animated scroll to the maximum offset, so the view follows the bottom of the form.
 */
package com.renterio.investments.stocks.telvania.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.ChurnSubmitButton
import com.renterio.app.R
import com.renterio.ui.compose.appbar.showTitleToolbar
import dropdown.ChurnReasonDropdown
import dropdown.ui.DropdownColors
import kotlinx.coroutines.launch
import theme.dropdownColor

@Composable
fun ShareFeedbackScreen(
  reason: String,
  disablePositiveButton: Boolean,
  notes: String,
  onBackClick: () -> Unit,
  onDropdownClick: () -> Unit,
  onShareFeedbackClick: () -> Unit,
  modifier: Modifier,
  onNotesChanges: (String) -> Unit,
) {
  // Remembered across recompositions and shared by verticalScroll and scrollToBottom, so the
  // scroll target is the same state the column uses.
  val scrollState = rememberScrollState()
  // animateScrollTo is a suspend function, so it needs a scope; this one is tied to the
  // composition, and its coroutines are cancelled when the screen leaves it.
  val coroutineScope = rememberCoroutineScope()
  // Scrolls to the end of the content whenever the column is resized.
  val scrollToBottom: () -> Unit = {
    coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
  }
  // The caller's modifier comes first in the chain, with scrolling and the size listener appended
  // after it.
  Column(
    modifier =
      modifier
        .verticalScroll(scrollState)
        .onSizeChanged { scrollToBottom() },
  ) {
    // Placed outside the padded inner column, so the toolbar is not inset by the 16 dp padding.
    showTitleToolbar(
      title = stringResource(R.string.investmentsTelvaNia_titleShareFeedback),
      navigationIcon = { Icon(Icons.Default.ArrowBack, contentDescription = null) },
      onBack = onBackClick,
    )
    Column(modifier = Modifier.padding(16.dp)) {
      Text(
        text = stringResource(R.string.investmentsTelvaNia_shareFeedbackHeader),
        style = MaterialTheme.typography.subtitle1,
      )
      Text(
        text = stringResource(R.string.investmentsTelvaNia_shareFeedbackDescription),
        modifier = Modifier.padding(top = 4.dp),
        style = MaterialTheme.typography.caption,
      )
      Spacer(modifier = Modifier.height(20.dp))
      // Only displays the given reason; choosing a new one is left to onDropdownClick, and the
      // caller must pass the result back in as reason.
      ChurnReasonDropdown(
        selectedReason = reason,
        onDropdownClick = onDropdownClick,
        modifier = Modifier.fillMaxWidth(),
        colors =
          DropdownColors(
            MaterialTheme.colors.surface,
            MaterialTheme.colors.dropdownColor,
            MaterialTheme.colors.onSurface,
          ),
      )
      Spacer(modifier = Modifier.height(48.dp))
      Text(
        text = stringResource(R.string.investmentsTelvaNia_shareFeedbackNotesHeader),
        style = MaterialTheme.typography.subtitle1,
      )
      Spacer(modifier = Modifier.height(4.dp))
      Text(
        text = stringResource(R.string.investmentsTelvaNia_shareFeedbackNotesDescription),
        style = MaterialTheme.typography.caption,
      )
      Spacer(modifier = Modifier.height(20.dp))
      // Controlled field: it always shows notes, and typed text reaches only onNotesChanges, so
      // the text stays unchanged unless the caller updates notes.
      OutlinedTextField(
        value = notes,
        onValueChange = onNotesChanges,
        modifier = Modifier.height(100.dp).fillMaxWidth(),
      )
      Spacer(modifier = Modifier.height(24.dp))
      // The button label reuses the toolbar title string, and whether it is disabled comes
      // straight from disablePositiveButton.
      ChurnSubmitButton(
        onShareFeedbackClick = onShareFeedbackClick,
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        disablePositiveButton = disablePositiveButton,
        content = { Text(text = stringResource(R.string.investmentsTelvaNia_titleShareFeedback)) },
      )
    }
  }
}
