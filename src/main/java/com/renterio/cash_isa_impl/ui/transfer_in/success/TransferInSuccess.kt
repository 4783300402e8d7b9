/*
 * Builds the transfer-in success screen as a full-height column: a weighted upper part centres an
 * emoji bubble above a title and message, and two buttons sit below it. Neither button navigates
 * by itself. Each one passes a SuccessScreenAction to onNavigate: PrimaryAction for the done
 * button and SecondaryAction for the action button. onNavigate defaults to an empty lambda, so a
 * caller that gives no callback gets buttons that do nothing.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.success

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renterio.ui.compose.button.PlumButton
import app.chat.compose.BubbleType
import app.chat.compose.PlumHeadBubble
import app.dalnevex.ActionButton
import app.resources.StringRes
import app.resources2.AppStrings

@Composable
fun SuccessScreen(onNavigate: (SuccessScreenAction) -> Unit = {}) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) makes this column take all the height the two buttons leave free. That keeps
        // the buttons at the bottom and centres the bubble and message in the space above. Without
        // it, Arrangement.Top would stack everything at the top.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PlumHeadBubble(
                BubbleType.Emoji(StringRes.moneyFlyingEmoji, 48.sp)
            )
            // The 32dp gap separates the emoji bubble from the title.
            Spacer(modifier = Modifier.height(32.dp))
            SuccessMessage()
        }

        // The done button reports PrimaryAction. The screen itself does nothing else on this
        // click.
        SuccessDoneButton(
            onClick = {
                onNavigate(SuccessScreenAction.PrimaryAction.INSTANCE)
            }
        )

        // Reports SecondaryAction. Its label comes from firstDepositTitleKey, and the unnamed true
        // goes to ActionButton's second parameter.
        ActionButton(
            onClick = {
                onNavigate(SuccessScreenAction.SecondaryAction.INSTANCE)
            },
            true,
            titleRes = AppStrings.firstDepositTitleKey
        )
    }
}

@Composable
fun SuccessDoneButton(onClick: () -> Unit) {
    // The fill and the 2dp border both use the primary colour at 20% alpha, so the outline matches
    // the tinted background. Text inside uses onSurface.
    PlumButton(
        onClick = onClick,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        backgroundColor = MaterialTheme.colors.primary.copy(alpha = 0.2f),
        contentColor = MaterialTheme.colors.onSurface,
        border = BorderStroke(2.dp, MaterialTheme.colors.primary.copy(alpha = 0.2f)),
        elevation = ButtonDefaults.elevation()
    ) {
        Text(
            text = stringResource(AppStrings.doneKey),
            modifier = Modifier.padding(8.dp),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button
        )
    }
}

@Composable
fun SuccessMessage() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(AppStrings.allDoneKey),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4
        )
        // The top padding spaces this text 16dp below the title. Its horizontal 16dp adds to the
        // column's own 16dp, so this text is inset 32dp per side and the title 16dp.
        Text(
            text = stringResource(AppStrings.briteRen_transferSubmitted),
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
    }
}
