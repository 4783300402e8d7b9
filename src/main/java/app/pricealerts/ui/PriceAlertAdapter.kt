/*
 * Shows a list of price alerts. Each row has the asset's logo, a title with the symbol and alert
 * price in bold, and a subtitle with the relative percentage and latest price, coloured by how the
 * two prices compare. The adapter hands each item of its current list to
 * PriceAlertViewHolder.bind. PriceAlertDiffCallback decides which rows changed when a new list is
 * submitted. The delete callback given to the adapter goes to every holder and is called with the
 * row's alert when the row's right icon is tapped.
 */
package app.pricealerts.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renterio.investments.pricealerts.domain.model.PriceAlert
import com.renterio.platform.extensions.findViewLazy
import com.renterio.ui.view.list_item.PlumMenuRow
import com.renterio.app.R.layout as FeatureLayouts
import com.renterio.app.R.id as NavigationIds
import app.resources.AttrResources
import app.resources.ColorResources
import app.resources.LocaleUtils
import app.resources2.AppStrings
import theme.ThemeAttrs
import app.ui.util.ContextThemeUtils
import app.ui.util.ViewUtils
import app.ui.util.boldSpans
import app.ui.util.colorSection
import app.ui.resources.GroupedViewHolder

class PriceAlertAdapter(private val onDeleteClickListener: (PriceAlert) -> Unit) :
    ListAdapter<PriceAlert, RecyclerView.ViewHolder>(PriceAlertDiffCallback()) {

    /**
     * The cast holds only because onCreateViewHolder builds a PriceAlertViewHolder for every view
     * type; any other holder type would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PriceAlertViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PriceAlertViewHolder(parent, onDeleteClickListener)

    class PriceAlertViewHolder(parent: ViewGroup, private val onDeleteClickListener: (PriceAlert) -> Unit) :
        GroupedViewHolder<PriceAlert>(ViewUtils.inflateView(parent, FeatureLayouts.row_price_alert)) {

        private val menuRow by findViewLazy<PlumMenuRow>(NavigationIds.pmr_alert)

        // Runs again whenever a holder is recycled for another item, so every setter here must
        // overwrite what a previous item left behind, including the click listener.
        override fun bind(item: PriceAlert) {
            menuRow.apply {
                setIconImageFromUrl(item.logo)
                setTitleTextAppearance(ContextThemeUtils.resolveResourceId(context, ThemeAttrs.textAppearanceBody1))
                // Formatted once and used both in the title and as a bold section, so the text
                // passed to boldSpans is exactly the text inside the title.
                val formattedAlertPrice = item.alertPrice.formatCurrency(LocaleUtils.getLocale(context))
                val title = context.getString(
                    AppStrings.investmentPriceAlert_itemTitle,
                    item.symbol,
                    formattedAlertPrice,
                )
                setMenuTitle(
                    title.boldSpans(listOf(item.symbol, formattedAlertPrice))
                )
                setMenuSubtitle(
                    colorSection(
                        // Grey when the currencies differ, otherwise coloured by how the alert price compares
                        // This branch must stay first so amounts in different currencies
                        // are never compared.
                        if (item.alertPrice.expandedCurrency.currencyCode != item.latestPrice.expandedCurrency.currencyCode) {
                            context.getColor(ColorResources.grey_dark)
                        } else {
                            // The colour comes from a theme attribute resolved against the row's
                            // context, so it follows the current theme.
                            ContextThemeUtils.getColorFromAttr(
                                context,
                                when {
                                    // Example in the same currency: alert 90 against latest 100
                                    // picks textError, alert 110 picks successColourOnSurface, and
                                    // equal amounts pick textDefault.
                                    item.alertPrice.amount < item.latestPrice.amount -> AttrResources.textError
                                    item.alertPrice.amount > item.latestPrice.amount -> AttrResources.successColourOnSurface
                                    else -> AttrResources.textDefault
                                }
                            )
                        },
                        context.getString(
                            AppStrings.investmentPriceAlert_itemSubtitle,
                            item.relativePercentage,
                            item.latestPrice.formatCurrency(LocaleUtils.getLocale(context))
                        ),
                        item.relativePercentage
                    )
                )
                // Captures the item of this bind, so a recycled row deletes the alert it currently
                // shows, not one it showed before.
                setMenuRightIconClickListener {
                    onDeleteClickListener(item)
                }
            }
        }
    }

    class PriceAlertDiffCallback : DiffUtil.ItemCallback<PriceAlert>() {
        /**
         * Matching by id lets DiffUtil treat an alert whose prices changed as the same row being
         * updated, not as one row removed and another inserted.
         */
        override fun areItemsTheSame(oldItem: PriceAlert, newItem: PriceAlert): Boolean =
            oldItem.id == newItem.id

        /**
         * Uses PriceAlert's equals, so a row with the same id is rebound only when equals reports
         * a difference.
         */
        override fun areContentsTheSame(oldItem: PriceAlert, newItem: PriceAlert): Boolean =
            oldItem == newItem
    }
}
