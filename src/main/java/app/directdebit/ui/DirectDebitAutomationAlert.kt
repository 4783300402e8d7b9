/*
 * Shows an informational row with an info icon, a 16 dp gap, and a localized message. The
 * message's placeholder is filled with the amount 274, formatted as money in the currency chosen
 * from the country code, while number formatting follows the locale read from the current context.
 */
package app.directdebit.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.utilities.Amount
import java.util.Currency
import java.util.Locale
import app.resources.DrawableRes
import locale.currentLocale
import app.resources2.AppStrings
import theme.dividerColor

@Composable
fun Show(
    countryCode: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier.padding(16.dp)
    ) {
        // No content description is given, so accessibility services treat the icon as decorative
        // and read only the text.
        Image(
            painterResource(DrawableRes.ic_info),
            null,
            modifier = Modifier.padding(8.dp)
        )
        Spacer(Modifier.width(16.dp))
        // Currency.getInstance throws IllegalArgumentException when countryCode is not a supported
        // ISO 3166 region, so callers must pass a valid code.
        Text(
            stringResource(
                AppStrings.directDebit_automationAlertInfo,
                Amount(274.0, currency = Currency.getInstance(Locale("", countryCode)))
                    .formatCurrency(LocalContext.current.currentLocale())
            ),
            style = MaterialTheme.typography.body2.copy(color = MaterialTheme.colors.dividerColor)
        )
    }
}
