package app.calculator

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The fund's variable annual rate in large type, as the rate section (showRate) shows it above its
 * label; the rate comes as its number's text.
 */
@Composable
fun CountryField(rate: String, modifier: Modifier?) {
    Text(text = "$rate%", modifier = modifier ?: Modifier, style = MaterialTheme.typography.h3)
}
