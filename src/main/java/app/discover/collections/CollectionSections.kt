/*
 * Renders a titled collection section whose body is a vertical list of clickable asset rows, one
 * row per collection item. CollectionSection hands the title, expansion state, item count and
 * see-all callback to CollectionSectionContent and supplies CollectionItemList as its content.
 * Each row reports the tapped item back through the click callback.
 */
package app.discover.collections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.card.ItemCard
import app.ui.components.AssetListItem
import app.ui.components.AssetMode
import com.renterio.investments.discover.domain.model.CollectionItem
import com.renterio.investments.discover.ui.collections.content.compose.carousel.CollectionSectionContent
import com.renterio.investments_api.models.InvestmentAssetIcon

/**
 * itemCount is taken from items.size, so an empty list passes 0 along with an empty content list.
 */
@Composable
fun CollectionSection(
    collectionId: String,
    title: String,
    isExpanded: Boolean,
    items: ArrayList<CollectionItem>,
    onSeeAllClick: () -> Unit,
    onCollectionItemClick: (CollectionItem) -> Unit
) {
    CollectionSectionContent(
        collectionId = collectionId,
        title = title,
        isExpanded = isExpanded,
        itemCount = items.size,
        onSeeAllClick = onSeeAllClick,
        content = {
            CollectionItemList(items, onCollectionItemClick)
        }
    )
}

@Composable
fun CollectionItemList(
    items: List<CollectionItem>,
    onItemClick: (CollectionItem) -> Unit
) {
    // spacedBy puts 8dp only between cards, not before the first card or after the last.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // An empty list leaves the column empty. RoundedCornerShape with an Int sets the corners
        // as a percent of the card's shorter side, so a 100dp-tall card gets 12dp corners.
        items.forEach { item ->
            ItemCard(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12)
            ) {
                // The row shows the item's price percentage as its performance and keeps the name
                // to one line; the click lambda captures this item, so each row reports its own
                // item.
                AssetListItem(
                    label = item.name,
                    tag = item.symbol,
                    icon = InvestmentAssetIcon(
                        logo = item.logo,
                        tier = item.tier
                    ),
                    mode = AssetMode.Clickable(
                        performance = item.price.percentage
                    ),
                    maxLines = 1,
                    onClick = { onItemClick(item) }
                )
            }
        }
    }
}
