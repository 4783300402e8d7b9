/*
 * Renders the discover list of components in a RecyclerView, picking a holder per component kind
 * and binding it either fully or, when the diff supplies a collection payload, by handing that
 * payload to the holder. getItemViewType encodes the kind as a DiscoverContent ordinal,
 * onCreateViewHolder decodes it, and onBindViewHolder casts the holder by the same item kind, so
 * all three must stay in step. List changes go through DiscoverCollectionDiff.DIFF_CALLBACK, whose
 * payloads feed the three-argument bind.
 */
package app.listeners2

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cardcollection.CardCollectionSection
import cardcollection.CardCollectionViewHolder
import com.renterio.education.ui.EducationView
import com.renterio.investments.discover.domain.model.CardCollection
import com.renterio.investments.discover.domain.model.StandardCollection
import com.renterio.investments.discover.domain.model.VerticalCollection
import com.renterio.investments.discover.ui.collections.content.DiscoverContent
import component.CollectionComponent
import component.Component
import component.EducationalVideoComponent
import component.SeeAllButtonItem
import ui.compose.BankItemViewHolder
import ui.compose.ComposeViewHolder
import holders.SeeAllButton
import app.collection.CollectionSection
import standardcollection.StandardCollectionViewHolder
import verticalcollection.VerticalCollectionViewHolder

/**
 * The callbacks live as long as the adapter and are passed to each holder when it is created, not
 * when it is bound.
 */
internal class DiscoverCollectionAdapter(
    private val collectionClicks: CollectionClicks,
    private val onEducationalVideoEvent: (category: String, videoId: String, action: String) -> Unit,
    private val onSeeAllClick: () -> Unit,
) : ListAdapter<Component, RecyclerView.ViewHolder>(DiscoverCollectionDiff.DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        // Example: a CollectionComponent wrapping a CardCollection yields CARD_COLLECTION.ordinal;
        // because this when is an expression, any new Component or collection subtype needs a
        // branch here and in onBindViewHolder.
        return when (val item = currentList[position]) {
            is CollectionComponent -> when (item.collection) {
                is StandardCollection -> DiscoverContent.STANDARD_COLLECTION.ordinal
                is CardCollection -> DiscoverContent.CARD_COLLECTION.ordinal
                is VerticalCollection -> DiscoverContent.VERTICAL_COLLECTION.ordinal
            }

            is EducationalVideoComponent -> DiscoverContent.EDUCATIONAL_VIDEO.ordinal
            SeeAllButtonItem -> DiscoverContent.SEE_ALL_BUTTON.ordinal
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Partial rebind with collection updates when the holder can take them
        if (payloads.isEmpty() || holder !is ChangeListener) {
            // Empty payloads mean a full change, and a holder that is not a ChangeListener cannot
            // take partial updates, so both cases fall back to the full bind.
            onBindViewHolder(holder, position)
        } else {
            // Payloads that are not CollectionUpdate are dropped; when several updates are merged
            // for one position, each is delivered in list order.
            payloads.filterIsInstance<CollectionUpdate>()
                .forEach(holder::accept)
        }
    }

    /**
     * viewType is the ordinal from getItemViewType, so indexing values() recovers the same
     * DiscoverContent entry.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) =
        when (DiscoverContent.values()[viewType]) {
            DiscoverContent.STANDARD_COLLECTION -> StandardCollectionViewHolder(
                ComposeView(parent.context),
                collectionClicks.onItemClick,
                collectionClicks.onSeeAllClick,
            )

            DiscoverContent.CARD_COLLECTION -> CardCollectionViewHolder(
                ComposeView(parent.context),
                collectionClicks.onItemClick,
            )

            DiscoverContent.VERTICAL_COLLECTION -> VerticalCollectionViewHolder.create(
                parent,
                collectionClicks.onItemClick,
            )

            // Educational video rows get the event callback here; onBindViewHolder later reads it
            // back from the holder.
            DiscoverContent.EDUCATIONAL_VIDEO -> BankItemViewHolder.create(
                parent,
                onEducationalVideoEvent,
            )

            DiscoverContent.SEE_ALL_BUTTON -> ComposeViewHolder(
                ComposeView(parent.context),
                onSeeAllClick,
            )
        }

    /**
     * The casts hold because this position's view type came from the same item, so the holder was
     * created for that kind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = currentList[position]) {
            is CollectionComponent -> when (val collection = item.collection) {
                is StandardCollection ->
                    (holder as StandardCollectionViewHolder).also {
                        // setContent replaces the holder's composition on every full bind with one
                        // built from the current collection.
                        it.composeView.setContent {
                            CollectionSection(collection, it)
                        }
                    }

                is CardCollection -> (holder as CardCollectionViewHolder)
                    .also {
                        it.composeView.setContent {
                            CardCollectionSection(collection, it)
                        }
                    }

                is VerticalCollection ->
                    (holder as VerticalCollectionViewHolder).also {
                        with(it.binding) {
                            this.title.text = collection.title
                            this.subtitle.text = collection.subtitle
                            // The holder's own nested adapter receives the items and is set on
                            // itemList again on each bind.
                            with(it.adapter) {
                                submitList(collection.items)
                                itemList.adapter = this
                            }
                        }
                    }
            }

            is EducationalVideoComponent -> (holder as BankItemViewHolder).also {
                val binding = it.binding
                // The first two callbacks show or hide this row's root view; the third forwards
                // video events to the adapter's handler.
                binding.educationView.setStories(
                    item.segments,
                    EducationView.Callbacks(
                        { binding.root.isVisible = true },
                        { binding.root.isVisible = false },
                        it.onEducationalVideoEvent,
                    ),
                )
            }

            SeeAllButtonItem -> (holder as ComposeViewHolder).also {
                it.composeView.setContent {
                    SeeAllButton(it)
                }
            }
        }
    }
}
