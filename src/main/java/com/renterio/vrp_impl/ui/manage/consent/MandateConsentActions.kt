/*
 * Draws the action area of the mandate consent screen: a title line above one full-width button.
 * The button's enabled and loading looks both come from a single CtaState, and its click is
 * reported to the caller through onAction. A separate private composable draws a back-arrow image.
 */
package com.renterio.vrp_impl.ui.manage.consent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.StringResourceIds2
import com.renterio.vrp_impl.ui.manage.CtaState
import com.renterio.vrp_impl.ui.manage.MandateListEvent
import com.renterio.vrp_impl.ui.manage.preview.PaymentAuthState
import com.renterio.ui.compose.button.PlumButton
import theme.dividerColor

/**
 * Back-arrow image only; it sets up no click handling of its own.
 */
@Composable
private fun NavigationIcon() {
    Image(
        painter = painterResource(DrawableRes.ic_back),
        contentDescription = "",
    )
}

@Composable
internal fun MandateConsentActions(
    ctaState: CtaState,
    onAction: (MandateListEvent) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // The title is tinted with the theme's dividerColor extension, not a content color.
        Text(
            text = stringResource(StringResourceIds2.vrpManage_actionTitle),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.dividerColor,
        )

        // Both flags read the same ctaState: DISABLED gives enabled=false, isLoading=false;
        // LOADING gives enabled=true, isLoading=true; ENABLED gives enabled=true, isLoading=false.
        // So a loading button stays enabled.
        PlumButton(
            onClick = { onAction(PaymentAuthState.Dismissed) },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp).height(48.dp),
            enabled = ctaState != CtaState.DISABLED,
            isLoading = ctaState == CtaState.LOADING,
        ) {
            // The label takes LocalContentColor, so it follows the content color set around it.
            Text(
                text = stringResource(StringResourceIds2.vrp_bannerTitle),
                style = MaterialTheme.typography.bodyMedium,
                color = LocalContentColor.current,
            )
        }
    }
}
