/*
 * Builds a full-width row for a fund's risk section: a column with the formatted annual return and
 * an info tooltip, then a titled block that receives the risk level and period. The composable
 * keeps no state of its own, and both info actions come from the caller and are only attached as
 * click handlers.
 */
package com.renterio.funds.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.resources2.AppStrings
import com.renterio.app.features.investments.view.fragments.nativeflow.OverviewDeferredAction
import com.renterio.ui.compose.component.TooltipComponent
import com.renterio.ui.compose.gauge.GaugeTitle
import app.formatting.AmountFormatter

@Composable
internal fun FundRiskSection(
    annualReturn: Double,
    riskLevel: Int,
    period: Int,
    onAnnualReturnInfoClick: OverviewDeferredAction,
    onRiskLevelInfoClick: OverviewDeferredAction,
    modifier: Modifier,
) {
    // The caller's modifier is extended with fillMaxWidth, so the row always spans the available
    // width whatever modifier is passed in.
    Row(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        Column {
            // annualReturn goes straight to AmountFormatter, with no scaling or unit conversion
            // here.
            Text(
                text = AmountFormatter.format(annualReturn),
                style = MaterialTheme.typography.headlineLarge,
            )
            val tooltipText = stringResource(
                id = AppStrings.investmentIndividualFund_RiskSectionAnnualReturnLabel,
            )
            // The label is resolved during composition, and the tooltip's clickable modifier
            // forwards taps to onAnnualReturnInfoClick.
            TooltipComponent.Tooltip(
                tooltipText = tooltipText,
                tooltipWidth = 20.sp,
                MaterialTheme.typography.bodyLarge.lineHeight.value.sp,
                MaterialTheme.typography.titleLarge,
                MaterialTheme.colorScheme.onSecondary,
                modifier = Modifier.clickable(
                    onClick = onAnnualReturnInfoClick,
                ),
                icon = ComponentIcons.InfoIcon,
            )
        }
        GaugeTitle(
            title = stringResource(
                AppStrings.investmentIndividualFund_RiskSectionTitle,
            ),
            riskLevel = riskLevel,
            period = period,
            onInfoClick = onRiskLevelInfoClick,
            showInfoIcon = null,
        )
    }
}
