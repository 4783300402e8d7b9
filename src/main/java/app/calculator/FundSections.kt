package app.calculator

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.formatDisplayDate
import remote.image.dividerColor

/**
 * The explainer's capital-risk text with the fund's last update date, and each section title as a
 * link to the same click handler (the compiled form of this object is FundSectionsScreen.kt).
 */
object FundSectionsScreen {
    @Composable
    fun showSections(titles: Array<String>, lastUpdate: String, onClick: () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = stringResource(AppStrings.mmf_explainerCapitalRisk, lastUpdate.formatDisplayDate()),
                style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.dividerColor()),
            )
            titles.forEach { title ->
                Text(
                    text = title,
                    modifier = Modifier.clickable(onClick = onClick),
                    style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.primary),
                )
            }
        }
    }
}
