/*
 * Turns the item list into views: the row's position picks a view type, the type picks which
 * holder to create, and binding fills that holder from the item at the same position. Search rows
 * get a listener and a hint; filter rows get Compose content, which is disposed when the row is
 * recycled.
 */
package discover2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.ListAdapter

import app.binding5.SearchBarBinding
import com.renterio.investments.discover.ui.collections.header.DiscoverHeader
import com.renterio.investments_api.domain.models.ProductFilter
import app.resources2.StringResourceIds
import com.renterio.app.platform.lifecycle.context

internal class DiscoverListAdapter(
    private val onSearchClick: () -> Unit,
    private val onFilterSelected: (ProductFilter) -> Unit,
) : ListAdapter<DiscoverItem, DiscoverViewHolder>(DiscoverDiff.DIFF_CALLBACK) {

    override fun getItemViewType(position: Int): Int {
        // The constant at index position has ordinal position, so position 1 gives type 1; a list
        // longer than DiscoverHeader's constants throws here.
        return DiscoverHeader.values()[position].ordinal
    }

    override fun onBindViewHolder(holder: DiscoverViewHolder, position: Int) {
        // A holder of the wrong kind for its item fails the safe cast and stays unbound.
        when (val item = currentList[position]) {
            DiscoverItem.SearchItem -> {
                (holder as? SearchViewHolder)?.let { searchViewHolder ->
                    searchViewHolder.binding.run {
                        searchView.setSearchViewListener(SearchToggleListener(searchViewHolder))
                        searchViewHolder.context.getString(StringResourceIds.searchKey).let {
                            searchView.setEditTextHint(it)
                        }
                    }
                }
            }
            is DiscoverItem.Filters -> {
                (holder as? FilterViewHolder)?.let { filterViewHolder ->
                    filterViewHolder.view.setContent {
                        FilterChipsContent(item.filterInfo, filterViewHolder)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverViewHolder {
        // With no else branch, SEARCH and FILTER are the only constants, and this index gives back
        // the constant chosen in getItemViewType.
        return when (DiscoverHeader.values()[viewType]) {
            DiscoverHeader.SEARCH -> {
                SearchViewHolder(
                    SearchBarBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onSearchClick,
                )
            }
            DiscoverHeader.FILTER -> {
                FilterViewHolder(
                    ComposeView(parent.context),
                    onFilterSelected,
                )
            }
        }
    }

    override fun onViewRecycled(holder: DiscoverViewHolder) {
        (holder as? FilterViewHolder)?.view?.disposeComposition()
    }
}
