/*
 * A four-argument lazy-item lambda that draws the card for one position in items. It reads the
 * element at the given index and lays out a 120dp column. The column holds the logo in a bordered
 * frame, a two-line title and the performance formatted by AmountFormatter. The layout matches the
 * cards in FundHoldingsSection, except that the border uses logoBorderColor.
 */
package com.renterio.funds.ui.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renterio.funds.ui.model.FundHoldingsSection
import remote.image.RemoteImage
import designsystem.logoBorderColor
import designsystem.performanceTextColor
import drawables.AppDrawables
import formatting.AmountFormatter
import kotlin.jvm.internal.Lambda

class FundTopHoldingsInlinedItemsDefault4(
    private val items: List<*>,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope, index: Int, composer: Composer?,
        changed: Int,
    ) {
        // index must be inside the bounds of items, and that element must be a TopCompany, or this
        // line throws.
        val top = items[index] as FundHoldingsSection.TopCompany
        Column(
            modifier = Modifier.width(120.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 80dp frame minus the 72dp image leaves a 4dp margin on each side. The 40 percent
            // corners give a 32dp radius.
            RemoteImage(
                imageUrl = top.imageUrl,
                modifier = Modifier.size(80.dp)
                    .border(2.dp, MaterialTheme.colors.logoBorderColor, RoundedCornerShape(40))
                    .align(Alignment.CenterHorizontally),
                imageModifier = Modifier.size(72.dp),
                placeholder = AppDrawables.ic_logo_placeholder,
                crossfade = true,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Setting minLines equal to maxLines keeps every title two lines tall. Text longer
            // than that is cut with an ellipsis.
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
