/*
 * Adapter with exactly one row, the header. Its three setters store loading, filter info and
 * error, and each calls notifyItemChanged(0) so only that row is rebound. On bind the row's
 * composition is rebuilt from the current fields. The holder's click, given at creation, is
 * onSearchClick and is attached to the search text. A chip's value is the filter's enum name, so a
 * selection maps back to a ProductFilter for onFilterSelected.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.core.Failure
import com.renterio.investments_api.domain.models.ProductFilter
import com.renterio.investments_api.ui.models.DiscoverFilterInfo
import com.renterio.ui.compose.badge.PlumChipGroup
import com.renterio.ui.compose.badge.PlumChipGroupEntry
import investing.chipLabelRes
import kotlinx.collections.immutable.toImmutableList
import remote.image.ListItemSlot
import ui.compose.ComposeViewHolder

/**
 * The stocks tab's header, one row: the search (a tap opens it), the filters that the user has (a
 * chip picks one), a spinner while the collections load and a message when they fail.
 */
internal class HeaderAdapter(
    private val onSearchClick: () -> Unit,
    private val onFilterSelected: (ProductFilter) -> Unit,
) : RecyclerView.Adapter<ComposeViewHolder>() {
    /**
     * Starts true, so the spinner shows until setLoading(false) is called.
     */
    private var isLoading = true
    private var filterInfo: DiscoverFilterInfo? = null
    /**
     * Any non-null failure shows the same generic message; the failure's details are not
     * displayed.
     */
    private var error: Failure? = null

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        notifyItemChanged(0)
    }

    fun setFilterInfo(filterInfo: DiscoverFilterInfo?) {
        this.filterInfo = filterInfo
        notifyItemChanged(0)
    }

    fun setError(error: Failure?) {
        this.error = error
        notifyItemChanged(0)
    }

    /**
     * Always one row, so position is always 0 and notifyItemChanged(0) covers it.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ComposeViewHolder(ComposeView(parent.context), onSearchClick)

    override fun onBindViewHolder(holder: ComposeViewHolder, position: Int) {
        // Copied into local vals so the composition keeps the bind-time values and filterInfo can
        // be smart-cast after its null check, which a var property does not allow.
        val isLoading = isLoading
        val filterInfo = filterInfo
        val error = error
        holder.composeView.setContent {
            ListItemSlot {
                Column(Modifier.padding(horizontal = 16.dp)) {
                    Text(stringResource(R.string.searchKey), Modifier.fillMaxWidth().clickable(onClick = holder.onClick).padding(vertical = 12.dp))
                    if (filterInfo != null && filterInfo.availableFilters.isNotEmpty()) {
                        // As the search's chips: each filter's chip, the selected one selected.
                        PlumChipGroup(
                            chips = filterInfo.availableFilters.map {
                                // Uses the enum name as chipValue so that ProductFilter.valueOf
                                // returns the same filter; a cleared selection (null) sends
                                // nothing.
                                PlumChipGroupEntry(chipValue = it.name, isSelected = it == filterInfo.selectedFilter, displayStringRes = it.chipLabelRes())
                            }.toImmutableList(),
                            modifier = Modifier.fillMaxWidth(),
                            onSelectionChange = { _, selection -> if (selection != null) onFilterSelected(ProductFilter.valueOf(selection.chipValue)) },
                        )
                    }
                    // Loading and error are checked separately, so the spinner and the message can
                    // show together.
                    if (isLoading) CircularProgressIndicator()
                    if (error != null) Text(stringResource(R.string.genericErrorKey))
                }
            }
        }
    }
}
