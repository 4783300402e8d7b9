/*
 * Bundles the item-click and see-all-click callbacks handed to collection view holders.
 */
package app.listeners2

data class CollectionClicks(
    val onItemClick: (String) -> Unit,
    val onSeeAllClick: (
        collectionId: String,
        collectionName: String,
    ) -> Unit,
)
