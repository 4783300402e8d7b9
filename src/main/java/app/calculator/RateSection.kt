/*
 * Builds the rate panel: a heading, the rate passed as text to CountryField, a rate caption and a
 * divider on the success-tinted background. It then hands the same Float rate to showVariableRate,
 * so the earnings estimate uses the rate the panel shows.
 */
package app.calculator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import remote.image.onInfoColor
import remote.image.onSuccessColor
import resources.R

@Composable
fun showRate(rate: Float, modifier: Modifier = Modifier) {
  Column(
    modifier = modifier
      .background(
        MaterialTheme.colors.onSuccessColor(),
        RectangleShape
      )
      .padding(start = 16.dp, end = 16.dp, top = 24.dp)
  ) {
    Text(
      text = stringResource(R.string.mmf_getBankBeating),
      style = MaterialTheme.typography.h4,
    )
    Spacer(modifier = Modifier.height(14.dp))

    // Kotlin's Float formatting, so 4.5f becomes "4.5".
    val variableRate = rate.toString()

    CountryField(variableRate, null)

    Text(
      text = stringResource(R.string.mmf_variableAnnualRate),
      style = MaterialTheme.typography.h6,
    )
    Spacer(modifier = Modifier.height(28.dp))
    Divider(color = MaterialTheme.colors.onInfoColor())
    // Passes the raw Float rather than the string, keeping the compounding math in numbers.
    showVariableRate(rate)
  }
}
