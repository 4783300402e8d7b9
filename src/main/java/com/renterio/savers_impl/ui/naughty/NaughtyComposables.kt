/*
 * Holds reusable composable lambdas for the naughty-merchant screens: a tinted back arrow, a "see
 * all" label, an eyeglass icon, and a preview of the merchants screen with one sample row. The
 * preview lambda is also the content of a Surface-wrapped snackbar preview, so changes to the
 * sample data show up in both.
 */
package com.renterio.savers_impl.ui.naughty

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.savers.domain.models.Merchant
import com.renterio.savers.domain.models.MerchantCategory
import com.renterio.savers.domain.models.NaughtyAmount
import image.ImageContent
import app.resources.DrawableRes
import app.resources2.StringResourceIds

internal object NaughtyComposables {

    /**
     * Fixed at 16dp and tinted with the theme's g colour, so the arrow follows the theme instead
     * of the drawable's own colour.
     */
    val backButtonLambda: (@Composable () -> Unit) = @Composable {
        Image(
            painter = painterResource(DrawableRes.ic_back),
            contentDescription = "",
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.g())
        )
    }

    /**
     * Declared with a RowScope receiver so it can be passed to slots that expect row content; it
     * only emits text in the theme's g colour and k typography.
     */
    val seeAllButtonLambda: (@Composable RowScope.() -> Unit) = @Composable {
        Text(
            text = stringResource(StringResourceIds.seeAllKey),
            color = MaterialTheme.colors.g(),
            style = MaterialTheme.typography.k
        )
    }

    /**
     * 16dp of padding on each side separates the icon from its neighbours.
     */
    val eyeIconLambda: (@Composable () -> Unit) = @Composable {
        ImageContent(
            painterResource(DrawableRes.ic_eyeglass),
            Modifier.padding(start = 16.dp, end = 16.dp),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.f())
        )
    }

    /**
     * One sample merchant, flagged true and shown with a card icon; the four empty lambdas and the
     * trailing null fill the screen's remaining parameters, so the preview renders without a view
     * model.
     */
    val previewLambda: (@Composable () -> Unit) = @Composable {
        NaughtyMerchantsScreen(
            listOf(
                MerchantRow(
                    Merchant(
                        id = "",
                        name = "Test",
                        mood = NaughtyAmount.FAIRLY_FIENDISH,
                        logo = null,
                        category = MerchantCategory.AUTO_AND_TRANSPORT
                    ),
                    true,
                    Category2.Icon(DrawableRes.ic_card)
                )
            ),
            {},
            {},
            {},
            {},
            null
        )
    }

    /**
     * Wrapping in a Surface draws the preview on the theme's surface background.
     */
    private val snackbarPreviewLambda: (@Composable () -> Unit) = @Composable {
        Surface(content = previewLambda)
    }
}
