/*
 * Holds one shared body for the submit button: the localized submit label, tinted with
 * LocalContentColor so it follows whatever content color the enclosing button supplies.
 */
package com.renterio.feedback_forms.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.AppStrings

object SubmitButtonComposables {
  val submitButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(AppStrings.feedbackForms_submit),
        color = LocalContentColor.current,
    )
  }
}
