/*
 * Draws a full-width outlined row with a logo and a name side by side. OrderPreviewContent2 uses
 * it for the paying account, under the payment method title.
 */
package com.renterio.investments.order.orderpreview.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import com.renterio.investments.order.common.domain.models.Logo
import app.ui.investments.LogoView
import q0.H_2
import theme.primaryDimColor

@Composable
fun showLogoAndName(
    name: String,
    logo: Logo
) {
    // The stroke color is read from the current MaterialTheme colors, so the border follows
    // whatever theme is active.
    val strokeColor = primaryDimColor(MaterialTheme.colors)
    // H_2 receives the outline settings: 8dp rounded corners, a 1dp border in the dim color and
    // zero elevation.
    H_2(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, strokeColor),
        elevation = 0.dp,
    ) {
        // The padding sits inside the outline, keeping the content 16dp from the sides and 12dp
        // from the top and bottom. CenterVertically puts the logo and the text on one center line.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LogoView.showLogo(logo, size = 32f)

            // A fixed 10dp gap separates the logo from the name.
            Spacer(Modifier.width(10.dp))

            Text(
                text = name,
                color = MaterialTheme.colors.c(),
                style = MaterialTheme.typography.i,
            )
        }
    }
}
