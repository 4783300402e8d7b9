package com.renterio.ui.compose.badge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import remote.image.RemoteImage

/**
 * Renders a logo badge made of a remote image and an optional icon overlapping its lower edge.
 *
 * @param logoUrl URL of the logo image.
 * @param modifier Layout modifiers (defaults to [Modifier]).
 * @param iconRes Optional icon drawn over the lower edge of the logo.
 * @param size Logo size in dp.
 * @param spacing Vertical spacing in dp; half of it is added to the minimum height and
 * taken from the icon's top offset.
 * @param placeholderRes Placeholder drawable displayed while the logo is loading.
 * @param errorRes Drawable shown when the logo fails to load.
 */
@Composable
fun LogoBadge(
  logoUrl: String,
  modifier: Modifier = Modifier,
  iconRes: Int? = null,
  size: Float = 40f,
  spacing: Float = 12f,
  placeholderRes: Int? = DrawableRes.ic_logo_placeholder,
  errorRes: Int? = DrawableRes.ic_logo_error,
) {
  // With the defaults (size 40, spacing 12), spacingValue is 6, the minimum height is 46dp, and
  // the icon starts 34dp below the logo top, overlapping its last 6dp.
  val spacingValue = spacing / 2f
  val minHeight = (size + spacingValue).dp

  // defaultMinSize only sets a lower bound, so a tall icon or the caller's constraints can make
  // the Column taller than minHeight.
  Column(
    modifier = modifier
      .defaultMinSize(minHeight = minHeight),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Box(contentAlignment = Alignment.TopCenter) {
      // The logo is always size dp square; spacing only changes the Column's minimum height and
      // the icon offset.
      RemoteImage(logoUrl, Modifier.size(size.dp), Modifier, placeholderRes, errorRes, true)

      // The optional icon is pushed down so that it overlaps the lower edge of the logo
      iconRes?.let {
        Image(
          painter = painterResource(it),
          contentDescription = "",

          modifier = Modifier
            .padding(top = (size - spacingValue).dp)
        )
      }
    }
  }
}
