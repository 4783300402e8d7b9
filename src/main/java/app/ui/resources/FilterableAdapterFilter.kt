/*
 * Filter that narrows a searchable list: the matching items are worked out in performFiltering and
 * then written back to the list's items in publishResults.
 */
package app.ui.resources

import android.widget.Filter

class FilterableAdapterFilter(
    private val adapter: SearchableItemList<Any>
) : Filter() {

    override fun performFiltering(charSequence: CharSequence): FilterResults {
        val query = charSequence.toString()

        // An empty query keeps every current item, and any other query keeps only the items that
        // matchesFilter accepts.
        val filteredList = if (query.isEmpty()) {
            adapter.items
        } else {
            adapter.items.filter {
                adapter.matchesFilter(it, query)
            }
        }

        return FilterResults().apply {
            this.values = filteredList
            this.count = filteredList.size
        }
    }

    override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
        // Replaces items with the filtered result, so the next query searches this narrowed list.
        adapter.items = filterResults.values as List<Any>
    }
}
