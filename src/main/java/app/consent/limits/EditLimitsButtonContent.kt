/*
 * Builds the row content for an edit-limits button from a PaymentRules state, choosing the label
 * colour from that state's call-to-action state.
 */
package app.consent.limits

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import com.renterio.vrp_impl.ui.manage.CtaState
import com.renterio.vrp_impl.ui.manage.PaymentRules

fun editLimitsButtonContent(state: PaymentRules): @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(AppStrings.vrpManage_editLimits_cta),
        modifier = Modifier.padding(8.dp),
        color = if (state.ctaState == CtaState.DISABLED) LocalContentColor.current else MaterialTheme.colors.primary,
        style = MaterialTheme.typography.button
    )
}
