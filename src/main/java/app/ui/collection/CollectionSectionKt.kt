/*
 * Shows a collection as a carousel without a badge, with the item count taken from the list size.
 * The carousel item slot renders InvestCardItemContent with the whole list and the click callback,
 * not one item at a time.
 */
package app.ui.collection

import actions.SeeAllClickListener
import androidx.compose.runtime.Composable
import com.renterio.investments.discover.ui.collections.content.compose.carousel.CollectionCarousel

@Composable
fun CollectionSection(
    collectionId: String,
    title: String,
    items: List<Any>,
    onSeeAllClick: SeeAllClickListener,
    onCollectionItemClick: (item: Any) -> Unit,
) =
    CollectionCarousel(
        collectionId = collectionId,
        title = title,
        hasBadge = false,
        itemCount = items.size,
        onSeeAllClick = onSeeAllClick,
        carouselItem = { InvestCardItemContent(items, onCollectionItemClick) }
    )
