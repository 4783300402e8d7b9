/*
 * Shows institutions in a list grouped under headers keyed by the first character of each
 * displayName, with text search. The base adapter groups items through groupBy, and a String entry
 * becomes a header row through isHeader. Each view holder's bind fills one row. getFilter wraps
 * this adapter in a FilterableAdapterFilter, and setItems takes a filtered list, regroups it and
 * redraws. Row clicks travel through InstitutionClickListener back to the clickListener lambda
 * passed into the constructor.
 */
package com.renterio.banks_impl.ui.institutionlist

import android.view.View
import android.widget.Filter
import android.widget.TextView
import app.resources.DrawableRes
import app.ui.resources.AbstractGroupedViewAdapter
import app.ui.resources.FilterableAdapterFilter
import app.ui.resources.GroupedViewHolder
import app.ui.resources.LayoutResources
import app.ui.resources.SearchableItemList
import app.ui.resources.ViewIdResources
import app.ui.util.parseColor
import app.util.parse
import com.renterio.banks.domain.models.Institution
import com.renterio.platform.extensions.findViewLazy
import com.renterio.ui.view.list_item.PlumMenuRow
import institution.linking.resources.Ids
import institution.linking.resources.Layouts

internal class InstitutionListAdapter(bankList: List<Institution>, val clickListener: (Institution) -> Unit) : AbstractGroupedViewAdapter(bankList, LayoutResources.row_title, Layouts.row_bank), SearchableItemList {
  /**
   * Case-insensitive substring match on either displayName or name, so "ank" matches a displayName
   * of "My Bank". The cast throws ClassCastException for anything that is not an Institution.
   */
  override fun matchesFilter(item: Any, filterText: String): Boolean = (item as Institution).displayName.contains(filterText, true) || item.name.contains(filterText, true)

  override fun getItems(): List<Institution> = super.getItems() as List<Institution>

  /**
   * Keys keep their case, so "abc" and "Abc" fall into separate groups; first() throws
   * NoSuchElementException on an empty displayName.
   */
  override fun groupBy(unGrouped: List<Any>): Map<String, List<Any>> = unGrouped.groupBy { (it as Institution).displayName.first().toString() }

  /**
   * notifyDataSetChanged redraws every row, since regrouping can change both the headers and the
   * rows under them.
   */
  override fun setItems(filteredList: List<Institution>) { groupedItems = groupItems(filteredList); notifyDataSetChanged();}

  override fun getFilter(): Filter = FilterableAdapterFilter(this)

  override fun createHeaderViewHolder(view: View): GroupedViewHolder = TitleViewHolder(view)

  override fun createItemViewHolder(view: View): GroupedViewHolder = InstitutionViewHolder(view)

  /**
   * Group keys are Strings and list items are Institutions, so a String marks a header row.
   */
  override fun isHeader(item: Any): Boolean = item is String

  inner class InstitutionViewHolder(view: View): GroupedViewHolder(view){

    private val menuRow by findViewLazy<PlumMenuRow>(Ids.pmr_bank)
    override fun bind(item: Any){
      item as Institution
      menuRow.setMenuLeftIconBackgroundReColor(DrawableRes.circle_icon_brand_fade, item.primaryColor.parseColor())
      menuRow.setMenuTitle(item.displayName)
      menuRow.setIconImageFromUrl(item.logo.parse())
      // A new listener is set on each bind, so a recycled row reports the institution it currently
      // shows, not an earlier one.
      menuRow.setOnClickListener(InstitutionClickListener(this@InstitutionListAdapter, item))
    }
  }

  inner class TitleViewHolder(view: View): GroupedViewHolder(view){

    private val titleView by findViewLazy<TextView>(ViewIdResources.tv_title)

    override fun bind(item: Any) { titleView.text = item as String }
  }
}
