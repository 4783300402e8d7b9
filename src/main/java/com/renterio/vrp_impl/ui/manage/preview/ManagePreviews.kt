/*
 * Compose pieces for the mandate management screen: an elevated action card with a title and a
 * primary button, a row pairing an info icon with description text, and a titled account section
 * drawn inside a rounded, bordered card. Each one takes a Modifier from its caller. ActionCard
 * sends clicks through a MandateListEvent callback and shows loading when its CtaState is LOADING.
 * Texts, colours and the icon come from resources and the theme.
 */
package com.renterio.vrp_impl.ui.manage.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.limits.accountInfo
import buttons.PrimaryButton
import com.renterio.vrp_impl.ui.manage.AccountInfo
import com.renterio.vrp_impl.ui.manage.CtaState
import com.renterio.vrp_impl.ui.manage.MandateListEvent
import icons.R as IconsR
import strings.R
import style.iconTint
import theme.borderColor
import theme.cardBackground
import theme.contentTextColor

/**
 * The caller's modifier is applied only to the Surface, and the inner column always fills the
 * width with 16dp padding. message labels the button, while the title is a fixed string.
 */
@Composable
fun ActionCard(
    state: CtaState,
    message: String,
    modifier: Modifier,
    onAction: (MandateListEvent) -> Unit
) {
    Surface(
        modifier = modifier,
        elevation = 4.dp
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = stringResource(R.string.vrpManage_actionTitle),
                color = MaterialTheme.colors.contentTextColor,
                style = MaterialTheme.typography.body2
            )
            // Keyed on onAction, so the same click handler is kept across recompositions and
            // rebuilt only when a different callback is passed.
            val onClick = remember(onAction) { AuthorizeClickAction(onAction) }
            // Only CtaState.LOADING affects the button here, by showing its loading state; any
            // other value shows it normally.
            PrimaryButton(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp).height(48.dp),
                isLoading = state == CtaState.LOADING
            ) {
                Text(text = message)
            }
        }
    }
}


@Composable
fun InfoDescription(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(top = 32.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null contentDescription marks the icon as decorative; the text beside it carries the
        // meaning.
        Icon(
            painter = painterResource(IconsR.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier
                .padding(8.dp)
                .size(24.dp),
            tint = MaterialTheme.iconTint
        )
         Text(
            text = stringResource(R.string.vrpManage_description),
            modifier = Modifier.padding(start = 16.dp),
            color = MaterialTheme.colors.contentTextColor,
            style = MaterialTheme.typography.body2
        )
    }
}

@Composable
fun PlumAccountSection(plumInfo: AccountInfo, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
         Text(
            text = stringResource(R.string.vrpManage_plumAccount),
            modifier = Modifier.align(Alignment.Start),
            style = MaterialTheme.typography.h6
        )
        // Modifier order matters: the top padding comes before the border, so the gap sits outside
        // the card, and the last padding insets the content inside it. The border and background
        // use the same 16dp rounded shape.
        Column(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .border(2.dp, MaterialTheme.colors.borderColor, RoundedCornerShape(16.dp))
                .background(MaterialTheme.colors.cardBackground, RoundedCornerShape(16.dp))
                .padding(16.dp)
        ) {
            accountInfo(plumInfo)
        }
    }
}
