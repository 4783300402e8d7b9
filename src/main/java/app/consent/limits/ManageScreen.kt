/*
 * Draws two tappable rows for mandate management, one labelled with the fromKey string and the
 * bank's name, the other with the toKey string and the app's name. ManageContent stacks the bank
 * row above the account row and passes the same onAction callback to both. Each whole row sends a
 * MandateManagementAction.SeeAccountInfo event carrying a display name, sort code and account
 * number. The caller decides what that event does.
 */
package app.consent.limits

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.StringResourceIds
import com.renterio.vrp_impl.ui.manage.AccountInfo
import com.renterio.vrp_impl.ui.manage.BankInfo
import com.renterio.vrp_impl.ui.manage.MandateListEvent
import com.renterio.vrp_impl.ui.manage.MandateManagementAction
import remote.image.infoIconTint
import remote.image.labelTextColor

@Composable
internal fun ManageContent(
    bankInfo: BankInfo,
    plumInfo: AccountInfo,
    onAction: (MandateListEvent) -> Unit
) {
    // Both rows share this 16dp horizontal inset, and the order here sets the bank row above the
    // account row.
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        BankInfoCard(bankInfo, onAction)
        AccountInfoCard(plumInfo, onAction)
    }
}

@Composable
internal fun BankInfoCard(
    bankInfo: BankInfo,
    onAction: (MandateListEvent) -> Unit
) {
    // Because clickable comes before padding, the padded area is part of the touch target too. The
    // event takes the name from bankInfo and the numbers from its nested accountInfo.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAction.invoke(MandateManagementAction.SeeAccountInfo(bankInfo.name, bankInfo.accountInfo.sortCode, bankInfo.accountInfo.accountNumber)) }
            .padding(top = 8.dp, bottom = 16.dp)
    ) {
        Text(
            text = stringResource(StringResourceIds.fromKey),
            color = MaterialTheme.colors.labelTextColor,
            style = MaterialTheme.typography.body1
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Only the bank name is capped at two lines with an ellipsis, so a long name cannot
            // push the info icon off the row.
            Text(
                text = bankInfo.name,
                modifier = Modifier.padding(end = 8.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.subtitle1
            )
            // The icon is tinted with the theme's infoIconTint colour. It has no click handler of
            // its own; a tap on it falls through to the row's clickable.
            Image(
                painter = painterResource(DrawableRes.ic_info),
                contentDescription = "",
                colorFilter = ColorFilter.tint(MaterialTheme.colors.infoIconTint)
            )
        }
    }
}

@Composable
internal fun AccountInfoCard(
    accountInfo: AccountInfo,
    onAction: (MandateListEvent) -> Unit
) {
    // stringResource is composable and cannot run inside the non-composable clickable lambda. The
    // name is therefore read once during composition and reused for both the label and the event.
    val appName = stringResource(StringResourceIds.app_name)
    // This row pads 16dp on top and bottom, while the bank row above pads only 8dp on top, so the
    // pair sits closer to the content above it.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAction.invoke(MandateManagementAction.SeeAccountInfo(appName, accountInfo.sortCode, accountInfo.accountNumber)) }
            .padding(vertical = 16.dp)
    ) {
        Text(
            text = stringResource(StringResourceIds.toKey),
            color = MaterialTheme.colors.labelTextColor,
            style = MaterialTheme.typography.body1
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = appName,
                modifier = Modifier.padding(end = 8.dp),
                style = MaterialTheme.typography.subtitle1
            )
            Image(
                painter = painterResource(DrawableRes.ic_info),
                contentDescription = "",
                colorFilter = ColorFilter.tint(MaterialTheme.colors.infoIconTint)
            )
        }
    }
}
