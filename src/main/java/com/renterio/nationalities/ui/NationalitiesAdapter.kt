/*
 * Shows nationalities as a list grouped by section: the input is sorted with
 * NationalityCodeComparator, groupBy files each entry under a title made from the first letter of
 * its display name, and matchesFilter decides which entries survive filtering. The filter from
 * getFilter works on this adapter as a SearchableItemList; setItems regroups a filtered list and
 * reports an empty result. Item taps go to nationalitySelected.
 */
package com.renterio.nationalities.ui

import android.view.View
import android.widget.Filter
import android.widget.TextView
import com.renterio.nationalities.domain.model.Nationality
import com.renterio.platform.extensions.findViewLazy
import formatting.nationalityName
import formatting.toSectionTitle
import app.ui.resources.AbstractGroupedViewAdapter
import app.ui.resources.FilterableAdapterFilter
import app.ui.resources.GroupedViewHolder
import app.ui.resources.LayoutResources
import app.ui.resources.SearchableItemList
import app.ui.resources.ViewIdResources
import nationalities.resources.NationalitiesLayoutIds
import nationalities.resources.NationalitiesViewIds

internal class NationalitiesAdapter(
  nationalityList: List<Nationality>,
  private val nationalitySelected: (Nationality) -> Unit,
  private val onFilterFinishedCallback: (Boolean) -> Unit,
) : AbstractGroupedViewAdapter<String, Nationality, GroupedViewHolder<String>, GroupedViewHolder<Nationality>>(nationalityList.sortedWith(NationalityCodeComparator<Nationality>()), LayoutResources.row_title, NationalitiesLayoutIds.row_nationality),
    SearchableItemList<Nationality> {

  /**
   * Matches on the display name, not the code, as a case-insensitive prefix: filter text "fre"
   * keeps a name such as "French" but not a name that only contains those letters further in.
   */
  override fun matchesFilter(item: Nationality, filterText: String) = item.code.nationalityName().startsWith(filterText, ignoreCase = true)

  override fun getItems(): List<Nationality> = allItems

  // Groups the nationalities under the first letter of their name.
  override fun groupBy(unGrouped: List<Nationality>): Map<String, List<Nationality>> = unGrouped.groupBy {
    // An empty display name would make first() throw NoSuchElementException, so every name needs
    // at least one character.
    it.code.nationalityName()
      .first()
      .toString()
      .toSectionTitle()
  }

  /**
   * Replaces groupedItems with a regrouping of the filtered list and redraws every row; the
   * callback then gets true only when no nationality matched.
   */
  override fun setItems(filteredList: List<Nationality>) {
    groupedItems = groupItems(filteredList)
    notifyDataSetChanged()
    onFilterFinishedCallback(filteredList.isEmpty())
  }

  override fun getFilter(): Filter = FilterableAdapterFilter(this as SearchableItemList<Any>)

  override fun createHeaderViewHolder(view: View): GroupedViewHolder<String> {
    return HeaderViewHolder(view)
  }

  override fun isHeader(item: Any) = item is String

  override fun createItemViewHolder(view: View): GroupedViewHolder<Nationality> {
    return NationalityViewHolder(view, nationalitySelected)
  }

  internal class HeaderViewHolder(view: View) : GroupedViewHolder<String>(view) {
    private val titleText by findViewLazy<TextView>(ViewIdResources.tv_title)

    override fun bind(item: String) {
      titleText.text = item
    }
  }

  private class NationalityViewHolder(
    private val view: View,
    private val clickListener: (Nationality) -> Unit,
  ) : GroupedViewHolder<Nationality>(view) {
    private val nationalityName by findViewLazy<TextView>(NationalitiesViewIds.tv_nationality_name)
    private val flag by findViewLazy<TextView>(NationalitiesViewIds.ej_flag)

    override fun bind(item: Nationality) {
      nationalityName.text = item.code.nationalityName()
      flag.text = item.flag
      // The listener is set again on every bind so a recycled row reports the nationality it
      // currently shows.
      view.setOnClickListener { clickListener(item) }
    }
  }
}
