/*
 * Shows the OTP subtitle string with the mobile number formatted into it and passed on as a link.
 */
package app.otp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.resources2.StringResourceIds2
import network.list
import q0.A1_2
import remote.image.dividerColor
import textcomponent.TextComponent
import textcomponent.TextComponentParams

@Composable
fun OtpSubtitle(mobileNumber: String, modifier: Modifier) {
    // The same mobileNumber is both the format argument of the string and the only entry in the
    // Links params. The link style copies the base style and color and changes only the font
    // weight, so the link stands out by weight alone.
    TextComponent(
        text = stringResource(StringResourceIds2.otp_subtitle, mobileNumber),
        params =
            TextComponentParams.Links(
                links = list(mobileNumber)
            ),
        style =
            A1_2.c.i.copy(
                color = A1_2.a.dividerColor
            ),
        linkSpanStyle =
            A1_2.c.i
                .copy(
                    color = A1_2.a.dividerColor,
                    fontWeight = FontWeight.l
                ),
        modifier = modifier
    )
}
