/*
 * Shows where a recurring deposit's money moves: a "from" row for the funding source and a "to"
 * row for the deposit itself, stacked in a full-width column. The funding row's icon is the bank
 * logo tinted with the source's own color string. The deposit row's icon is DepositAmount, a
 * gradient circle whose two colors are picked from solsaTiaType. All colors are read from the
 * MaterialTheme color scheme, so they follow the active theme.
 */
package app.recurring.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renterio.recurring_deposits.domain.models.SolsaTiaFeatureType
import com.renterio.recurring_deposits.ui.models.FundingSourceInfo
import app.resources2.AppStrings
import app.theme.briteRenAccent
import app.theme.depositCircleEnd
import app.theme.depositCircleStart
import theme.accentColor

@Composable
internal fun FundingSourceSection(
    fundingSource: FundingSourceInfo?,
    recurringDepositName: String,
    solsaTiaType: SolsaTiaFeatureType,
) {
    // CASH_ISA gets the accentColor to briteRenAccent pair. MMF and every other type share the
    // depositCircleStart to depositCircleEnd pair, so only CASH_ISA looks different.
    val (startCircleColor, endCircleColor) =
        when (solsaTiaType) {
            SolsaTiaFeatureType.CASH_ISA ->
                Pair(
                    MaterialTheme.colorScheme.accentColor,
                    MaterialTheme.colorScheme.briteRenAccent,
                )
            SolsaTiaFeatureType.MMF ->
                Pair(
                    MaterialTheme.colorScheme.depositCircleStart,
                    MaterialTheme.colorScheme.depositCircleEnd,
                )
            else ->
                Pair(
                    MaterialTheme.colorScheme.depositCircleStart,
                    MaterialTheme.colorScheme.depositCircleEnd,
                )
        }

    Column(modifier = Modifier.fillMaxWidth()) {
        // FROM: Funding Source
        if (fundingSource != null) {
            // With a null fundingSource the whole "from" row is skipped, and the column holds just
            // the deposit row.
            AccountRow(
                title = stringResource(AppStrings.StringResourceIds2.fromKey),
                subtitle = fundingSource.name,
                accountIcon = {
                    val logo = fundingSource.logo
                    // Falls back to the theme color when the funding source color can't be parsed
                    val parsedColor =
                        try {
                            // parseColor reads strings such as "#RRGGBB" or "#AARRGGBB" and some
                            // color names. An unknown name throws IllegalArgumentException, and an
                            // empty string throws StringIndexOutOfBoundsException; either one
                            // makes parsedColor null.
                            Color(android.graphics.Color.parseColor(fundingSource.color))
                        } catch (e: IllegalArgumentException) {
                            null
                        } catch (e: IndexOutOfBoundsException) {
                            null
                        }
                    BankLogo(
                        logo = logo,
                        tintColor = parsedColor ?: MaterialTheme.colorScheme.accentColor,
                    )
                },
            )
        }

        // TO: recurring deposit
        AccountRow(
            title = stringResource(AppStrings.StringResourceIds2.toKey),
            subtitle = recurringDepositName,
            accountIcon = {
                DepositAmount(startCircleColor, endCircleColor, null)
            },
        )
    }
}

/** The recurring deposit's picture: a circle shaded from [startColor] to [endColor]. */
@Composable
internal fun DepositAmount(startColor: Color, endColor: Color, modifier: Modifier?) {
    // A null modifier falls back to a plain Modifier. Size comes before background, so the
    // gradient fills exactly the 40dp box, clipped to CircleShape. linearGradient with no offsets
    // runs diagonally from the top-left to the bottom-right.
    Box(
        modifier = (modifier ?: Modifier)
            .size(40.dp)
            .background(Brush.linearGradient(listOf(startColor, endColor)), CircleShape),
    )
}
