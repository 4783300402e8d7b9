/*
 * Renders a risk-level section: a title with a learn-more action, a row of chilli glyphs with
 * those above the level faded, and a 24 dp gap below.
 */
package app.fund.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.StringResourceIds
import com.renterio.money_market_fund_impl.ui.learnMoreScreen.LearnMoreType
import q0.MaterialTheme
import q0.Text

/**
 * The chilli row compares riskLevel with indices 0 to 6, so a level of 0 or less fades all seven
 * and 7 or more shows all at full strength. For example, riskLevel 3 shows indices 0 to 2 fully
 * and fades indices 3 to 6 to 20 percent alpha. The default onLearnMoreClick does nothing, so the
 * learn-more action has no effect unless a caller passes a handler.
 */
@Composable
fun showRiskLevel(
    riskLevel: Int,
    isExpanded: Boolean = true,
    onLearnMoreClick: (title: String, content: String, type: LearnMoreType) -> Unit = { _, _, _ -> }
) {
    // These strings are read here in composition because stringResource is composable and cannot
    // be called inside the plain click callback below.
    val learnMoreTitle = stringResource(StringResourceIds.mmf_learnMoreRiskLevelTitle)
    val learnMoreContent = stringResource(StringResourceIds.mmf_learnMoreRiskLevelContent)

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title's learn-more callback forwards the resolved title and content with the
        // RISK_LEVEL type.
        SectionTitleHolder(
            title = stringResource(StringResourceIds.mmf_detailsRiskLevelTitle),
            onLearnMoreClick = {
                onLearnMoreClick(
                    learnMoreTitle,
                    learnMoreContent,
                    LearnMoreType.RISK_LEVEL
                )
            },
            isExpanded = isExpanded
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Seven chillies in total; those above the risk level are faded out
            repeat(7) { index ->
                if (index < riskLevel) {
                    Text("🌶")
                } else {
                    // Faded glyphs get an explicit theme typography style, while full glyphs keep
                    // the default text style.
                    Text(
                        "🌶",
                        modifier = Modifier.alpha(0.2f),
                        style = MaterialTheme.typography.g
                    )
                }
            }
        }

        Spacer(modifier = Modifier.size(24.dp))
    }
}
