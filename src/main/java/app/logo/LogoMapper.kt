/*
 * Maps LogoArg and Logo both ways, copying the emoji and colour or the link URL into the matching
 * subtype.
 */
package app.logo

import com.renterio.investments.order.common.domain.models.Logo
import com.renterio.investments.order.common.ui.models.LogoArg

fun LogoArg.toLogo(): Logo = when (this) {
    is LogoArg.Emoji -> Logo.Emoji(emoji, color)
    is LogoArg.Link -> Logo.Link(url)
}

fun Logo.toLogoArg(): LogoArg = when (this) {
    is Logo.Emoji -> LogoArg.Emoji(emoji, color)
    is Logo.Link -> LogoArg.Link(url)
}
