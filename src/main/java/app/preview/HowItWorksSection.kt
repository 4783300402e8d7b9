/*
 * Lays out the explanatory cards for the preview screen in a centred, padded column, each card
 * filled from a title and content string resource pair.
 */
package app.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings.StringResourceIds2
import app.infocard.InfoCard

/**
 * Four InfoCards in fixed order: how it works, breakdown, risk level, then protection. Each
 * receives the default Modifier as its first argument.
 */
@Composable
public fun renderHowItWorks(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first, then full width and a 16dp horizontal inset, so
    // every card sits inside the same side margins.
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
       horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each pair is looked up during composition and passed straight on, so a change to the
        // wording only needs the resource, not this code.
        val title = stringResource(StringResourceIds2.mmf_howThisWorksTitle)
        val content = stringResource(StringResourceIds2.mmf_howThisWorksContent)
        // Because the cards get a fresh Modifier, a modifier given by the caller only shapes the
        // column and never reaches an individual card.
        InfoCard(Modifier, title, content)
        val title2 = stringResource(StringResourceIds2.mmf_learnMoreBreakdownTitle)
        val content2 = stringResource(StringResourceIds2.mmf_learnMoreBreakdownContent)
        InfoCard(Modifier, title2, content2)
        val title3 = stringResource(StringResourceIds2.mmf_riskLevelTitle)
        val content3 = stringResource(StringResourceIds2.mmf_learnMoreRiskLevelContent)
        InfoCard(Modifier, title3, content3)
        val title4 = stringResource(StringResourceIds2.mmf_fscsProtectionTitle)
        val content4 = stringResource(StringResourceIds2.mmf_fscsProtectionContent)
        InfoCard(Modifier, title4, content4)
    }
}
