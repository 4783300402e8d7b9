/*
 * Adapter that shows each component of the loaded discover content as one Compose row. setContent
 * replaces the list, and setFilterInfo stores the filter that only the see-all row uses; both
 * refresh every row. On bind, a CollectionComponent draws its title and items by collection kind,
 * the see-all item draws a label wired to the holder's click (onSeeAllAssetsClick), and any other
 * component draws nothing. An item tap sends that item's deeplink to onItemClick, and a
 * collection's own See all sends its id and title to onSeeAllClick.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import app.ui.components.AssetMode
import app.ui.components.assetListItem
import com.renterio.app.R
import com.renterio.app.features.investments.discover.ui.DiscoverContent2
import com.renterio.investments.discover.domain.model.CardCollection
import com.renterio.investments.discover.domain.model.StandardCollection
import com.renterio.investments.discover.domain.model.VerticalCollection
import com.renterio.investments_api.models.InvestmentAssetIcon
import com.renterio.investments_api.ui.models.DiscoverFilterInfo
import component.CollectionComponent
import component.Component
import component.SeeAllButtonItem
import investing.chipLabelRes
import remote.image.ListItemSlot
import ui.compose.ComposeViewHolder

/**
 * The stocks tab's collections, a row each: a curated collection with its assets (a tap opens the
 * asset, its See all the whole collection) and the see-all row (every asset under the selected
 * filter, which it names when the user has filters). The educational stories
 * (EducationalVideoComponent) need the stories SDK, which the tree doesn't hold: their row stays
 * empty and their events are not sent.
 */
internal class CollectionsAdapter(
    private val onItemClick: (deeplink: String) -> Unit,
    private val onSeeAllClick: (collectionId: String, collectionTitle: String) -> Unit,
    @Suppress("UNUSED_PARAMETER") onEducationalVideoEvent: (category: String, videoId: String, action: String) -> Unit,
    private val onSeeAllAssetsClick: () -> Unit,
) : RecyclerView.Adapter<ComposeViewHolder>() {
    /**
     * Row i shows components[i]; getItemCount is its size.
     */
    private var components: List<Component> = emptyList()
    /**
     * Null leaves the see-all label without a filter suffix.
     */
    private var filterInfo: DiscoverFilterInfo? = null

    fun setContent(content: DiscoverContent2) {
        // Any content that is not Data gives an empty list, so every row goes away.
        components = (content as? DiscoverContent2.Data)?.components.orEmpty()
        // The whole list may change, and no diff is done, so every row is rebound.
        notifyDataSetChanged()
    }

    fun setFilterInfo(filterInfo: DiscoverFilterInfo?) {
        this.filterInfo = filterInfo
        // Only the see-all row uses the filter, but its position is not tracked, so every row is
        // rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = components.size

    /**
     * Every row uses the same holder type. Its click is onSeeAllAssetsClick, and only the see-all
     * row attaches that click.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ComposeViewHolder(ComposeView(parent.context), onSeeAllAssetsClick)

    override fun onBindViewHolder(holder: ComposeViewHolder, position: Int) {
        val component = components[position]
        // The filter is named only when the user has filters to pick from.
        val selectedFilter = filterInfo?.takeIf { it.availableFilters.isNotEmpty() }?.selectedFilter
        // Each bind replaces the view's composition, so a recycled holder loses the previous row's
        // content.
        holder.composeView.setContent {
            ListItemSlot {
                when (component) {
                    is CollectionComponent -> Collection(component)
                    // With no selected filter the label is the seeAllKey text alone. With one
                    // selected it becomes that text, then " · ", then the filter's chip label.
                    SeeAllButtonItem.INSTANCE -> Text(
                        stringResource(R.string.seeAllKey) + (selectedFilter?.let { " · " + stringResource(it.chipLabelRes()) } ?: ""),
                        Modifier.fillMaxWidth().clickable(onClick = holder.onClick).padding(16.dp),
                    )
                    else -> Unit
                }
            }
        }
    }

    /**
     * Draws a title and subtitle, then the items in the form of the collection's kind. Each item
     * tap passes the item's own deeplink.
     */
    @Composable
    private fun Collection(component: CollectionComponent) {
        Column(Modifier.padding(vertical = 8.dp)) {
            when (val collection = component.content) {
                is StandardCollection -> {
                    Title(collection.title, collection.subtitle)
                    // The chunks are flattened into one vertical list, so chunk boundaries are not
                    // shown.
                    collection.itemsChunked.flatten().forEach { item ->
                        assetListItem(
                            title = item.name,
                            subtitle = item.symbol,
                            icon = InvestmentAssetIcon(item.logo, item.tier),
                            mode = AssetMode.Clickable(item.price.percentage, item.price.amount),
                            onClick = { onItemClick(item.deeplink) },
                        )
                    }
                    // The collection's own See all appears only when the full list is available.
                    // It passes the collection's id and title, not a deeplink.
                    if (collection.isFullListAvailable) {
                        Text(
                            stringResource(R.string.seeAllKey),
                            Modifier.clickable { onSeeAllClick(collection.id, collection.title) }.padding(16.dp),
                        )
                    }
                }
                is CardCollection -> {
                    Title(collection.title, collection.subtitle)
                    // Each card is one tappable column showing the item's name over its
                    // description.
                    collection.items.forEach { item ->
                        Column(Modifier.fillMaxWidth().clickable { onItemClick(item.deeplink) }.padding(16.dp)) {
                            Text(item.name)
                            Text(item.description)
                        }
                    }
                }
                is VerticalCollection -> {
                    Title(collection.title, collection.subtitle)
                    // The icon comes from the logo's imageUrl and tier, and the price is shown
                    // with the fluctuation's percentage.
                    collection.items.forEach { item ->
                        assetListItem(
                            title = item.title,
                            subtitle = item.subtitle,
                            icon = InvestmentAssetIcon(item.logo.imageUrl, item.logo.tier),
                            mode = AssetMode.Clickable(item.fluctuation.percentage, item.price),
                            onClick = { onItemClick(item.deeplink) },
                        )
                    }
                }
            }
        }
    }

    /**
     * Bold title over a plain subtitle, with the same 16dp side padding in every collection kind.
     */
    @Composable
    private fun Title(title: String, subtitle: String) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            Text(title, fontWeight = FontWeight.Bold)
            Text(subtitle)
        }
    }
}
