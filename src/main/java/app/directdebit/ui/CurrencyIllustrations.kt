/*
 * Shows two illustrations side by side, each an image above a title and a sample amount. The
 * amounts are 30.0 and 304.0 in the given country's currency, formatted for the current locale.
 * CurrencyIllustrations builds both amounts, and IllustrationItem only lays out what it is given.
 * Each item has weight 1f, so the row's width is split evenly.
 */
package app.directdebit.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renterio.utilities.Amount
import app.login.LoginDrawableIds
import app.resources2.AppStrings
import utils.currentLocale
import java.util.Currency
import java.util.Locale

@Composable
internal fun CurrencyIllustrations(countryCode: String, modifier: Modifier = Modifier) {
  Row(modifier.fillMaxWidth().wrapContentHeight().padding(16.dp)) {
    // The currency comes from the country code alone, so "GB" gives GBP and "DE" gives EUR; a code
    // that Currency does not accept as a country makes getInstance throw. This item hugs the end
    // of its half and sits at the bottom of the row.
    IllustrationItem(
      LoginDrawableIds.coin,
      AppStrings.directDebit_withoutAutomationIllustrationTitle,
      Amount(30.0, currencyCode = Currency.getInstance(
        Locale("", countryCode))).formatCurrency(currentLocale(LocalContext.current)),
      Alignment.End,
      Modifier.padding(end = 20.dp).align(Alignment.Bottom).weight(1f)
    )
    // Aligned to the start of its half, mirroring the first item, so the pair sits toward the
    // middle of the row with 20.dp between them on each side.
    IllustrationItem(
      LoginDrawableIds.coin_stack,
      AppStrings.directDebit_withAutomationIllustrationTitle,
      Amount(304.0, currencyCode = Currency.getInstance(
        Locale("", countryCode))).formatCurrency(currentLocale(LocalContext.current)),
      Alignment.Start,
      Modifier.padding(start = 20.dp).weight(1f)
    )
  }
}

@Composable
internal fun IllustrationItem(
  icon: Int,
  title: Int,
  amount: String,
  alignment: Alignment.Horizontal,
  modifier: Modifier
) {
  // The outer column places the whole block at alignment within the item's width, and the inner
  // one centers the icon, title and amount on each other.
  Column(modifier, horizontalAlignment = alignment) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
      // With a null content description, accessibility services treat the image as decorative.
      Image(
        painterResource(icon),
        null,
        Modifier.wrapContentSize(Alignment.Center).padding(bottom = 24.dp)
      )
      // The explicit 16.sp overrides the font size taken from body1.
      Text(
        stringResource(title),
        Modifier.padding(horizontal = 8.dp),
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1
      )
      Text(
        amount,
        Modifier.padding(horizontal = 8.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h4
      )
    }
  }
}
