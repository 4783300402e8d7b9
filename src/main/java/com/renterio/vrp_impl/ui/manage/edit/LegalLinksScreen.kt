/*
 * Shows two tappable text rows, each followed by a 2 dp divider, and sends taps back to the caller
 * through onAction. The current locale is read from the composition's Context, and each row's
 * click handler gets the same callback and locale.
 */
package com.renterio.vrp_impl.ui.manage.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.LocaleUtils
import app.resources2.StringResourceIds2
import com.renterio.vrp_impl.ui.manage.MandateListEvent
import com.renterio.ui.compose.list_item.TextListItem

@Composable
fun LegalLinks(onAction: (MandateListEvent) -> Unit) {
    val context = LocalContext.current
    val locale = LocaleUtils.getLocale(context)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top padding separates the first row from the content above it. The two rows differ only
        // in their title and in the integer passed to LocaleLinkAction (0 here, 1 below).
        TextListItem(modifier = Modifier.padding(top = 16.dp), title = stringResource(StringResourceIds2.vrpEdit_termsOfService_cta), onClick = LocaleLinkAction(onAction, locale, 0), showDivider = false)
        Divider(thickness = 2.dp)
        TextListItem(title = stringResource(StringResourceIds2.vrpEdit_privacyPolicy_cta), onClick = LocaleLinkAction(onAction, locale, 1), showDivider = false)
        Divider(thickness = 2.dp)
    }
}
