/*
 * Builds a toolbar title with one help action. The title, padding and action slot go to
 * showTitleToolbar, which draws the toolbar.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.renterio.onboarding.R
import com.renterio.ui.compose.appbar.showTitleToolbar

@Composable
internal fun TitleWithHelp(
    title: String,
    paddingPx: Float,
    onHelpClick: () -> Unit
) {

    showTitleToolbar(
        title = title,
        paddingPx = paddingPx,
        actions = @Composable {
            IconButton(
                onClick = onHelpClick
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_outline_help_outline_24),
                    contentDescription = stringResource(id = R.string.accessibility_talk_to_help),
                    tint = MaterialTheme.colors.onBackground,
                )
            }
        }
    )
}
