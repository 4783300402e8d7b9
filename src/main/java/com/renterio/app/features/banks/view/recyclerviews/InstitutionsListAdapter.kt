/*
 * Lists institutions grouped under one-character headers, with a text filter. The grouping base
 * class turns the list into header and item rows using getGroupedMap and the two holder factories.
 * The filter matches against the unfiltered list and hands the result back through
 * onFilterFinished, which regroups it. Tapping a row passes its institution to clickListener.
 */
package com.renterio.app.features.banks.view.recyclerviews

import android.view.View
import android.widget.TextView

import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.banks.models.Institution
import com.renterio.platform.adapters.AbstractGroupedViewAdapter
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.platform.adapters.PlumFilter
import com.renterio.ui.utils.parseColor
import com.renterio.ui.views.PlumEmojiImageView
import com.renterio.utilities.prependHttps

class InstitutionsListAdapter(
    bankList: List<Institution>,
    val clickListener: (Institution) -> Unit
) : AbstractGroupedViewAdapter<Institution, InstitutionsListAdapter.TitleViewHolder, InstitutionsListAdapter.InstitutionListHolder>(bankList  , R.layout.row_title, R.layout.row_bank), PlumFilter<Institution> {

    override fun getHeaderViewHolder(view: View) = TitleViewHolder(view)

    override fun getItemViewHolder(view: View) = InstitutionListHolder(view)

    override fun getGroupedMap(unGrouped: List<Institution>): Map<String, List<Institution>> {
        // Groups by the first character of displayName, so "Alpha" and "Atlas" share header "A".
        // Grouping is case-sensitive, so "abc" goes under "a", and an empty displayName makes
        // first() throw.
        return unGrouped.groupBy { datum -> datum.displayName.first().toString() }
    }


    /**
     * Exposes the full unGrouped list as the source the filter matches against.
     */
    override val originalList: List<Institution> get() = unGrouped

    override fun filterCheck(item: Institution, filterText: String): Boolean {
        // Matches if the text appears anywhere in displayName or name, ignoring case.
        return (item.displayName.contains(filterText, ignoreCase = true) ||
                item.name.contains(filterText, ignoreCase = true))
    }

    override fun onFilterFinished(filteredList: List<Institution>) {
        updateGroupedList(filteredList)
    }


    inner class TitleViewHolder(
        view: View
    ) : BindAbleViewHolder<String>(view) {

        private val titleView: TextView by bind(R.id.tv_title)

        override fun bind(item: String) {
            titleView.text = item
        }
    }

    inner class InstitutionListHolder(
         view: View
    ) : BindAbleViewHolder<Institution>(view) {

        private val bankTitle: TextView by bind(R.id.tv_bank_title)
        private val bankLogo: PlumEmojiImageView by bind(R.id.pei_bank)

        override fun bind(item: Institution) {
            bankLogo.setBackgroundDrawable(R.drawable.circle_icon_brand_fade, item.primaryColor.parseColor())
            bankTitle.text = item.displayName
            bankLogo.setIconImageFromUrl(item.logo.prependHttps())

            // The listener is reset on each bind so a recycled row reports its current
            // institution.
            itemView.setOnClickListener { clickListener(item) }
        }

    }
}
