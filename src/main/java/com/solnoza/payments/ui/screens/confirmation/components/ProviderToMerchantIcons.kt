package com.solnoza.payments.ui.screens.confirmation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.solnoza.payments.ui.R
import com.solnoza.payments.ui.components.EncircledProviderImage

/**
 * Presentation of icons for provider to merchant payments
 * Shows the provider icon, a joiner image and the merchant icon in a row
 *
 * [merchantIconUrl] icon of the merchant
 * [providerIconUrl] provider icon. Used as a fallback
 * [providerExtendedIconUrl] extended provider icon
 * [imageSize] size of the provider or merchant icon
 * [joinerImageWidth] width of the joiner - either SolnoZa logo or regulated logo
 */
@Composable
fun ColumnScope.ProviderToMerchantIcons(
    merchantIconUrl: String,
    providerIconUrl: String,
    providerExtendedIconUrl: String?,
    regulated: Boolean,
    imageSize: Dp = 64.dp,
    joinerImageWidth: Dp = 144.dp
) {
    // Needs the ColumnScope receiver, because Modifier.align with a horizontal alignment exists
    // only inside a Column. Every child is also centred vertically, so the two round icons at
    // imageSize line up with the joiner, which may be a different height. The regulated flag picks
    // both the joiner drawable and its test tag. The merchant icon passes the same URL as image
    // and fallback, so it has no separate fallback.
    Row(modifier = Modifier.align(Alignment.CenterHorizontally)) {
        // Draw provider icon
        EncircledProviderImage(
            modifier = Modifier.align(Alignment.CenterVertically),
            size = imageSize,
            imageUrl = providerExtendedIconUrl,
            fallbackUrl = providerIconUrl
        )

        // TLLogo or regulated frame
        Image(
            painter = painterResource(if (regulated) R.drawable.ic_joiner_regulated else R.drawable.ic_joiner_tl_logo),
            contentDescription = null,
            modifier = Modifier
                .width(joinerImageWidth)
                .align(Alignment.CenterVertically)
                .testTag(if (regulated) "regulated_connect_icon" else "branded_connect_icon")
        )

        // Draw merchant icon
        EncircledProviderImage(
            modifier = Modifier.align(Alignment.CenterVertically),
            size = imageSize,
            imageUrl = merchantIconUrl,
            fallbackUrl = merchantIconUrl,
            {}
        )
    }
}
