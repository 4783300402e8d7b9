/*
 * Renders a compact promo banner inside a Box. The title and subtitle come from string resources,
 * and the button colors come from the current theme. Both are passed to PromoBanner with fixed
 * icons and one shared click callback.
 */
package composables

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources.DrawableRes
import app.resources2.AppStrings
import app.promo.PromoBannerTexts
import app.promo.PromoBanner
import app.promo.PromoButtonColors
import app.promo.TextColors
import app.promo.IconColors
import app.compose.theme.PlumThemeCompanion
import remote.image.accent
import remote.image.accentBackground
import remote.image.textPrimary
import remote.image.textSecondary

object VrpBannerSection {

    @Composable
    fun Content(onClick: () -> Unit, modifier: Modifier) {
        // The texts are resolved through stringResource on each recomposition, so they follow the
        // active locale.
        val texts = PromoBannerTexts(
            title = stringResource(AppStrings.StringResourceIds2.vrp_bannerTitle),
            subtitle = stringResource(AppStrings.StringResourceIds2.vrp_bannerSubtitle)
        )

        // The bitcoin drawable becomes the banner's background image, and the arrow becomes its
        // button icon.
        val icBitcoin = DrawableRes.ic_bitcoin
        val icArrowRight = DrawableRes.ic_arrow_right
        // The button background and both icon tints use the accent color. The right icon has no
        // background, only a tint.
        val buttonColors = PromoButtonColors(
            background = PlumThemeCompanion.colors().accent(),
            leftIcon = IconColors(
                background = PlumThemeCompanion.colors().accentBackground(),
                tint = PlumThemeCompanion.colors().accent()
            ),
            rightIcon = IconColors(
                background = null,
                tint = PlumThemeCompanion.colors().accent()
            ),
            text = TextColors(
                primary = PlumThemeCompanion.colors().textPrimary(),
                secondary = PlumThemeCompanion.colors().textSecondary()
            )
        )

        // The caller's modifier goes on the wrapping Box, not on PromoBanner, so sizing and
        // padding apply around the whole banner.
        Box(modifier = modifier) {
            // The same click handler serves both the banner and its action.
            PromoBanner(
                texts = texts,
                onClick = onClick,
                onActionClick = onClick,
                backgroundImageRes = icBitcoin,
                buttonIcon = icArrowRight,
                buttonColors = buttonColors,
                analyticsScreenName = null,
                cornerRadius = 4,
                isCompact = true
            )
        }
    }
}
