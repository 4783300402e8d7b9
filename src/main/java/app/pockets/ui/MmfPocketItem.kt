/*
 * Renders a variable-rate pocket as a HeaderCard, choosing the text slots and icon content by
 * whether the card is Active or Inactive. The Active branch shows the pocket amount, formatted
 * with the locale of the current context's resources, along with the title and subtitle resources
 * from the card. The Inactive branch uses a fixed easy-access subtitle and passes no label. Icon
 * content comes from MmfPocketComposables.
 */
package app.pockets.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.banner.HeaderCard
import com.renterio.app.R.string as AppStrings
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.pockets.ui.list.save.SaveCard

/**
 * Both branches pass the caller's modifier and onClick through unchanged. A null amount on an
 * Active card gives an empty description, so the card still shows its title, subtitle and rate
 * label.
 */
@Composable
fun renderMmfPocket(
    mmfPocket: SaveCard.VariableRateCard,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The rate sits in the label while the pocket is active and moves to the description while
    // it is inactive.
    when (mmfPocket) {
        is SaveCard.VariableRateCard.Active -> HeaderCard(
            title = stringResource(mmfPocket.titleRes),
            description = mmfPocket.amount?.formatCurrency(LocalContext.current.resources.getLocaleCompat()) ?: "",
            subtitle = stringResource(mmfPocket.subtitleRes),
            label = stringResource(
                AppStrings.pockets_mmfVarPercentageKey,
                mmfPocket.varAnnualRate
            ),
            modifier = modifier,
            onClick = onClick,
            iconSlot = MmfPocketComposables.activeWidgetContent
        )

        is SaveCard.VariableRateCard.Inactive -> HeaderCard(
            title = stringResource(mmfPocket.titleRes),
            description = stringResource(
                AppStrings.pockets_mmfVarPercentageKey,
                mmfPocket.varAnnualRate
            ),
            subtitle = stringResource(AppStrings.pockets_easyAccess),
            modifier = modifier,
            onClick = onClick,
            iconSlot = MmfPocketComposables.inactiveWidgetContent
        )
    }
}
