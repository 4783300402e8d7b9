/*
 * Builds a form screen from a FormViewModel: a header with the title and optional extra content,
 * the form fields as the body, and a bottom area with a submit button and an optional footer. The
 * button is enabled only while the view model's state is FormState.Valid. On click it clears
 * focus, then hands the map from viewModel.values() to onSubmit.
 */
package com.solnoza.payments.ui.screens.formflows.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.components.Button
import com.solnoza.payments.ui.components.inputs.form.Form
import com.solnoza.payments.ui.components.inputs.form.FormState
import com.solnoza.payments.ui.components.inputs.form.FormViewModel
import com.solnoza.payments.ui.theme.Spacing
import v0.d_2

/**
 * @param viewModel Viewmodel responsible for handling all the inputs.
 * @param header A [Composable] displaying the Header.
 * @param footer A [Composable] displaying the Footer.
 * @param onSubmit A lambda telling what to do when the form is submitted. Gives a map of the
 *   form's values.
 */
@Composable
internal fun FormView(
  title: String,
  modifier: Modifier = Modifier,
  viewModel: FormViewModel,
  header: (@Composable () -> Unit)? = null,
  footer: (@Composable () -> Unit)? = {},
  onSubmit: (Map<String, String>) -> Unit
) {
  val focusManager = LocalFocusManager.current
  // Bottom IME inset in pixels for the current density; it is zero while no keyboard is open, so
  // the check below shows the submit area only then.
  val keyboardBottomPosition = WindowInsets.ime.getBottom(LocalDensity.current)
  // True if at least one field reports itself sensitive; this alone decides whether the button
  // shows the extra icon.
  val hasSensitiveField = viewModel.fields.any { it.isSensitive() }

  // The body lambda passes its own receiver scope to Form as boxWithConstraintsScope.
  ContentScaffold(
    modifier = modifier,
    header = { FormHeader(title = title, content = header) },
    bottom = {
      // The submit area is hidden while the keyboard is shown
      if (keyboardBottomPosition <= 0) {
        Column(
          modifier =
            Modifier.padding(
              top = Spacing.MODERATE,
              bottom = Spacing.REGULAR
            ),
          verticalArrangement = Arrangement.spacedBy(Spacing.MEDIUM)
        ) {
          // Any state other than FormState.Valid disables the button. Clearing focus before
          // reading values ends any active text editing first.
          Button(
            enabled = viewModel.state == FormState.Valid,
            onClick = {
              focusManager.clearFocus()
              onSubmit(viewModel.values())
            }
          ) {
            Row(
              horizontalArrangement = Arrangement.spacedBy(Spacing.MEDIUM),
              verticalAlignment = Alignment.CenterVertically
            ) {
              // The icon is 20 dp and carries a test tag so UI tests can find it.
              if (hasSensitiveField) {
                Icon(
                  imageVector = d_2.a(),
                  contentDescription = null,
                  modifier = Modifier.size(20.dp).testTag("sensitive_button_icon")
                )
              }
              // Only the first character is uppercased, so "next" becomes "Next" and the rest
              // stays unchanged.
              val label = stringResource(R.string.next).replaceFirstChar { it.uppercase() }
              Text(text = label)
            }
          }
          // A null footer is skipped, and the default empty lambda draws nothing.
          footer?.invoke()
        }
      }
    },
    body = { Form(viewModel = viewModel, boxWithConstraintsScope = this) },
  )
}
