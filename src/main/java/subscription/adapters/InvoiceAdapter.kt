/*
 * Lists invoices as menu rows created with view binding, one row per InvoiceView. Every row gets
 * the same success-coloured tick on a recoloured circle and a shown bottom divider. The title
 * comes from the invoice's string resource and the subtitle is its date string re-rendered as text
 * with the month name. The price, formatted for the row's locale, appears on the right in the TEXT
 * layout state. onBindViewHolder binds through the GroupedViewHolder base type instead of the
 * concrete holder.
 */
package subscription.adapters

import app.resources.LocaleUtils
import app.resources.AttrResources
import app.resources.DrawableRes
import app.ui.resources.GroupedViewHolder
import app.ui.util.ContextThemeUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.subscription_impl.view.models.InvoiceView
import com.renterio.ui.view.list_item.PlumMenuRow
import com.renterio.utilities.datetime.DateFormat
import com.renterio.utilities.datetime.SimpleDate
import ui.row.PlumMenuRowBinding

class InvoiceAdapter(
    private val invoices: List<InvoiceView>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class InvoiceViewHolder(
        private val binding: PlumMenuRowBinding
    ) : GroupedViewHolder<Any>(binding.root) {
        override fun bind(item: Any) {
            val invoice = item as InvoiceView
            val pmr = binding.row

            // Unlike the feature rows, invoice rows keep their bottom divider.
            pmr.setMenuBottomDividerView(true)
            pmr.setMenuLeftIconDrawable(DrawableRes.ic_tick)
            pmr.setMenuLeftIconTintColorInt(
                ContextThemeUtils.resolveDataValue(pmr.context, AttrResources.successTintColour)
            )
            pmr.setMenuLeftIconBackgroundReColor(
                DrawableRes.circle_icon_background_primary_small,
                ContextThemeUtils.resolveDataValue(
                    pmr.context,
                    AttrResources.successBackgroundColour
                )
            )

            // labelId is a string resource id; getString throws Resources.NotFoundException if no
            // such resource exists.
            pmr.setMenuTitle(pmr.context.getString(invoice.labelId))
            // The stored date string is parsed, then formatted with
            // DateFormat.ISO8601_FULL_MONTH_TEXT.
            pmr.setMenuSubtitle(
                SimpleDate.parse(invoice.date).toDateFormat(DateFormat.ISO8601_FULL_MONTH_TEXT)
            )

            pmr.setRightEditTitle(invoice.price.formatCurrency(LocaleUtils.locale(pmr)))

            pmr.setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.TEXT)

            // The right-hand text colour is resolved from the theme's textDefault attribute on
            // every bind.
            pmr.setMenuRightTextColor(
                ContextThemeUtils.resolveDataValue(pmr.context, AttrResources.textDefault)
            )
        }
    }

    override fun getItemCount(): Int = invoices.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = PlumMenuRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InvoiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The suppression is needed because a cast to a generic type cannot be checked at runtime.
        // bind is virtual, so the call still reaches InvoiceViewHolder.bind.
        @Suppress("UNCHECKED_CAST")
        (holder as GroupedViewHolder<Any>).bind(invoices[position])
    }
}
