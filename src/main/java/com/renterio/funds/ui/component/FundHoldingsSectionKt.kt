/*
 * Draws a heading followed by a row of holding cards that scrolls sideways. A Column holds the
 * top-holdings title, a spacer and a LazyRow. Each TopCompany in the row becomes a 120dp column
 * with a bordered logo, a title of fixed height and a formatted performance value.
 */
package com.renterio.funds.ui.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resources2.AppStrings
import com.renterio.funds.ui.model.FundHoldingsSection
import remote.image.RemoteImage
import theme.borderColor
import designsystem.performanceTextColor
import app.resources.DrawableRes as AppDrawables
import app.formatting.AmountFormatter
import kotlinx.collections.immutable.ImmutableList

@Composable
fun FundHoldingsSection(holdings: ImmutableList<FundHoldingsSection.TopCompany>, modifier: Modifier = Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        val topHoldings = stringResource(AppStrings.fundInstrument_topHoldings)
        // The heading's 24dp bottom padding plus the 16dp spacer below it leaves 40dp between the
        // heading text and the row.
        Text(
            text = topHoldings,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            style = MaterialTheme.typography.h6,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The 16dp start padding matches the heading's horizontal padding, so the first card lines
        // up with the heading text. spacedBy adds gaps only between cards, so three cards take
        // 3·120 + 2·8 = 376dp after that padding.
        LazyRow(
            contentPadding = PaddingValues(start = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // No key is given, so each card is identified by its position in holdings.
            items(holdings) { top ->
                Column(
                    modifier = Modifier.width(120.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 80dp frame around the 72dp image leaves 4dp on each side, and the 2dp
                    // border is drawn within it. RoundedCornerShape(40) means 40 percent, which
                    // gives a 32dp corner radius on 80dp.
                    RemoteImage(
                        url = top.imageUrl,
                        modifier = Modifier.size(80.dp)
                            .border(2.dp, MaterialTheme.colors.borderColor, RoundedCornerShape(40))
                            .align(Alignment.CenterHorizontally),
                        imageModifier = Modifier.size(72.dp),
                        placeholderRes = AppDrawables.ic_logo_placeholder,
                        addCrossfadeTransition = true,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // minLines and maxLines are both 2, so every title takes two lines of height
                    // and the cards stay the same height. A longer title ends in an ellipsis.
                    Text(
                        text = top.title,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        minLines = 2,
                        style = MaterialTheme.typography.body2,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = AmountFormatter.format(top.performance),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.subtitle1.copy(color = MaterialTheme.colors.performanceTextColor),
                    )
                }
            }
        }
    }
}
