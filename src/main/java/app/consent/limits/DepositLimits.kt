/*
 * Renders a payment-consent card in Jetpack Compose from a single PaymentRules value. ConsentCard
 * draws a rounded, bordered box holding the deposit limits, a description and an optional
 * edit-limits button. Below the box it places the expiry row and then the reference row, with 32dp
 * gaps between them. Every row puts a muted label on the left and a value on the right. The
 * onAction callback is the only way anything leaves this code.
 */
package app.consent.limits

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.resources.LocaleUtils
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import com.renterio.vrp_impl.ui.manage.CtaState
import com.renterio.vrp_impl.ui.manage.LimitView
import com.renterio.vrp_impl.ui.manage.PaymentRules
import remote.image.cardBackgroundColor
import remote.image.cardBorderColor
import remote.image.dividerColor

/**
 * Both texts come from string resources, so this row reads nothing from PaymentRules and looks the
 * same for every consent.
 */
@Composable
fun ExpiryInfo() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(StringResourceIds.vrpConsent_validUntilTitle),
            color = MaterialTheme.colors.dividerColor,
            style = MaterialTheme.typography.body1,
        )
        Text(
            text = stringResource(StringResourceIds.vrpConsent_expDateSubtitle),
            style = MaterialTheme.typography.subtitle1,
        )
    }
}

@Composable
fun DepositLimits(limits: PaymentRules) {
    val context = LocalContext.current
    // The locale is resolved again on each recomposition and shared by both amount rows, so the
    // two limits are formatted the same way.
    val locale = LocaleUtils.getLocale(context)

    Column {
        // This row's 16dp bottom padding and the next row's 16dp top padding together give a 32dp
        // gap between the two limits.
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(StringResourceIds.vrpConsent_depositLimitPerTransfer),
                color = MaterialTheme.colors.dividerColor,
                style = MaterialTheme.typography.body1,
            )
            // The amount is formatted by LimitView.FORMATTER with the locale above. How it is
            // formatted is decided there, not here.
            Text(
                text = LimitView.FORMATTER.format(limits.transactionLimit, locale),
                style = MaterialTheme.typography.subtitle1,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(StringResourceIds.vrpConsent_depositLimitPerMonth),
                color = MaterialTheme.colors.dividerColor,
                style = MaterialTheme.typography.body1,
            )
            Text(
                text = LimitView.FORMATTER.format(limits.monthlyLimit, locale),
                style = MaterialTheme.typography.subtitle1,
            )
        }
    }
}

@Composable
fun ConsentCard(onAction: (CtaState) -> Unit, limits: PaymentRules, modifier: Modifier = Modifier) {
    // The caller's modifier is applied first and the 16dp horizontal padding after it, so any size
    // the caller sets includes this padding.
    Column(
        modifier =
            modifier
                .padding(horizontal = 16.dp)
    ) {
        // Current limits section
        Column(
            modifier =
                Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .border(2.dp, MaterialTheme.colors.cardBorderColor, RoundedCornerShape(16.dp))
                    .background(MaterialTheme.colors.cardBackgroundColor, RoundedCornerShape(16.dp))
                    .padding(16.dp)
        ) {
            // The box applies its 16dp padding after the border and background, so the content is
            // inset from the rounded outline instead of the outline being inset.
            DepositLimits(limits)
            Text(
                text = stringResource(StringResourceIds.vrpConsent_depositLimitDescription),
                modifier = Modifier.padding(top = 24.dp),
                color = MaterialTheme.colors.dividerColor,
                style = MaterialTheme.typography.body2,
            )

            // HIDDEN removes the button entirely. Any other state shows it, but it is clickable
            // only when the state is ENABLED.
            if (limits.ctaState != CtaState.HIDDEN) {
                // remember keyed on onAction keeps the same click lambda across recompositions
                // until the callback changes. A click always reports ENABLED, which matches the
                // only state in which the button can be pressed.
                OutlinedButton(
                    onClick = remember(onAction) { { onAction(CtaState.ENABLED) } },
                    modifier =
                        Modifier
                            .padding(top = 16.dp)
                            .wrapContentHeight()
                            .fillMaxWidth(),
                    enabled = limits.ctaState == CtaState.ENABLED,
                    border = BorderStroke(2.dp, MaterialTheme.colors.cardBorderColor),
                    colors = ButtonDefaults.outlinedButtonColors(),
                ) {
                    Text(text = stringResource(StringResourceIds.vrpManage_editLimits_cta))
                }
            }
        }

        // The fixed spacers keep the card sections apart no matter how tall the box above becomes.
        Spacer(modifier = Modifier.height(32.dp))
        ExpiryInfo()

        Spacer(modifier = Modifier.height(32.dp))
        ReferenceInfo(limits)
    }
}

@Composable
fun ReferenceInfo(limits: PaymentRules) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(StringResourceIds.vrpManage_reference),
            color = MaterialTheme.colors.dividerColor,
            style = MaterialTheme.typography.body1,
        )
        // The reference is shown exactly as given, with no formatting or localization.
        Text(
            text = limits.reference,
            style = MaterialTheme.typography.subtitle1,
        )
    }
}
