/*
 * Shows countries as a sectioned list with first-letter headers and rows of name, phone code and
 * flag. Searching goes through getFilter, which wraps this adapter as a SearchableItemList.
 * Results come back through setItems, which regroups them, redraws the list and tells
 * onFilterFinished whether nothing matched.
 */
package com.renterio.nationalities.ui.countrySelection

import android.view.View
import android.widget.Filter
import android.widget.TextView
import com.renterio.nationalities.domain.model.Country
import com.renterio.platform.extensions.findViewLazy
import com.renterio.ui.menu.PlumMenuRow
import app.ui.resources.AbstractGroupedViewAdapter
import app.ui.resources.FilterableAdapterFilter
import app.ui.resources.GroupedViewHolder
import app.ui.resources.SearchableItemList
import nationalities.resources.NationalitiesLayoutIds
import nationalities.resources.NationalitiesViewIds

class CountryViewHolder(
    countries: List<Country>,
    val onCountryClicked: (country: Country) -> Unit,
    val onFilterFinished: (isEmpty: Boolean) -> Unit,
) : AbstractGroupedViewAdapter<String, Country, GroupedViewHolder<String>, GroupedViewHolder<Country>>(
    unGrouped = countries,
    headerLayoutId = NationalitiesLayoutIds.row_country_group_title,
    itemLayoutId = NationalitiesLayoutIds.row_country_selection
), SearchableItemList<Country> {

    override fun matchesFilter(item: Country, filterText: String): Boolean {
        // Name matching ignores case, so "fra" finds "France"; the phone code is matched as a
        // plain, case-sensitive substring.
        return item.translatedName.contains(filterText, ignoreCase = true) || item.phoneCountryCode.contains(filterText)
    }

    override fun getItems(): List<Country> {
        return allItems
    }

    // Countries sorted by name, grouped under the upper-cased first letter of their name
    override fun groupBy(groups: List<Country>): Map<String, List<Country>> {
        val groupsSortedByName = groups.sortedWith(CountryNameComparator<Country>())
        // Keys are upper-cased, so "spain" and "Sweden" share group "S", and groupBy keeps the
        // sorted order within each group.
        return groupsSortedByName.groupBy { it.translatedName.first().uppercase() }
    }

    override fun setItems(filteredList: List<Country>) {
        // Regrouping comes before notifyDataSetChanged so the redraw sees the filtered groups; the
        // callback runs only after the list is updated.
        groupedItems = groupItems(filteredList)
        notifyDataSetChanged()
        onFilterFinished(filteredList.isEmpty())
    }

    override fun getFilter(): Filter {
        // The cast is unchecked because FilterableAdapterFilter takes SearchableItemList<Any>,
        // while this adapter holds Country items.
        @Suppress("UNCHECKED_CAST")
        return FilterableAdapterFilter(this as SearchableItemList<Any>)
    }

    override fun createHeaderViewHolder(view: View): GroupedViewHolder<String> {
        return TitleHolder(view)
    }

    override fun createItemViewHolder(view: View): GroupedViewHolder<Country> {
        return CountryHolder(view)
    }

    override fun isHeader(item: Any): Boolean {
        // Headers are the String group keys, so any String item counts as a header and anything
        // else as a country row.
        return item is String
    }

    inner class TitleHolder(view: View) : GroupedViewHolder<String>(view) {

        private val titleView: TextView by findViewLazy(NationalitiesViewIds.tv_title)

        override fun bind(item: String) {
            titleView.text = item as String
        }

    }

    inner class CountryHolder(view: View) : GroupedViewHolder<Country>(view) {
        private val menuRow: PlumMenuRow by findViewLazy(NationalitiesViewIds.pmr_country)
        override fun bind(item: Country) {
            val country = item as Country
            menuRow.setMenuTitle(country.translatedName)
            menuRow.setMenuSubtitle(country.phoneCountryCode)
            menuRow.setMenuLeftEmojiText(country.flagEmoji)
            // The listener is replaced on each bind, so a recycled row reports the country it
            // currently shows.
            menuRow.setOnClickListener {
                onCountryClicked(country)
            }
        }
    }
}
