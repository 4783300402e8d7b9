package app.pockets.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.banner.HeaderCard
import app.palette.borderColor
import app.resources.LocaleUtils
import app.resources2.AppStrings
import com.renterio.pockets.ui.list.save.SaveCard

@Composable
fun renderMmfPocket(
    mmfPocket: SaveCard.VariableRateCard,
    modifier: Modifier?,
    onClick: () -> Unit
) {
    // The rate sits in the badge while the pocket is active and moves to the trailing text while
    // it is inactive.
    when (mmfPocket) {
        is SaveCard.VariableRateCard.ActiveVariable -> HeaderCard(
            title = stringResource(mmfPocket.title),
            trailingText = mmfPocket.amount?.formatCurrency(LocaleUtils.getLocale(LocalContext.current)) ?: "",
            subtitle = stringResource(mmfPocket.subtitle),
            trailingTextColor = MaterialTheme.colors.borderColor,
            badgeTitle = stringResource(
                AppStrings.pockets_mmfVarPercentageKey,
                mmfPocket.varAnnualRate
            ),
            modifier = modifier,
            onClick = onClick,
            widgetContent = MmfPocketComposables.activeWidgetContent
        )

        is SaveCard.VariableRateCard.InactiveVariable -> HeaderCard(
            title = stringResource(mmfPocket.title),
            trailingText = stringResource(
                AppStrings.pockets_mmfVarPercentageKey,
                mmfPocket.varAnnualRate
            ),
            subtitle = stringResource(AppStrings.pockets_easyAccess),
            trailingTextColor = MaterialTheme.colors.borderColor,
            modifier = modifier,
            onClick = onClick,
            widgetContent = MmfPocketComposables.inactiveWidgetContent
        )
    }
}
