/*
 * Supplies a shared composable lambda, used as button content, that shows the submit-answers label
 * with the theme's color and text style; as an object field it is created once and reused.
 */
package app.ui.backicon

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.AppStrings
import f0.o0_2

object SubmitButtonComposables {

  // Button content showing the "submit answers" label
  @JvmField
  val content: @Composable o0_2.() -> Unit = {
    Text(text = stringResource(AppStrings.StringResourceIds2.pinReset_submitAnswers),
         color = MaterialTheme.colorScheme.d(),
         style = MaterialTheme.typography.k)
  }

}
